/*
 * Callback that reports which drawable side, top, bottom, left or right, was clicked.
 */
package xyz173.learning.chineseenglish.translator.interfaces;

public interface DrawableClickListener {
    public static enum DrawablePosition { TOP, BOTTOM, LEFT, RIGHT };
    public void onClick(DrawableClickListener.DrawablePosition target);
}
