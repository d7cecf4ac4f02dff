/*
 * Callback pair for a spinner's dropdown opening and closing.
 */
package xyz173.learning.chineseenglish.translator.interfaces;

public interface OnSpinnerEventsListener {

    void onSpinnerOpened();
    void onSpinnerClosed();

}
