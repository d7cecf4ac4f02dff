/*
 * One static, non-final string holder; other code may reassign MY_KEY.
 */
package xyz173.learning.chineseenglish.translator;

public class Constants {
    public static String MY_KEY = "YOUR_TRANSLATE_API_KEY";
}
