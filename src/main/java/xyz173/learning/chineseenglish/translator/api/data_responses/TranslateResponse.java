/*
 * Gson fills text from the reply's JSON text field.
 */
package xyz173.learning.chineseenglish.translator.api.data_responses;

public class TranslateResponse {
    public String text;
}
