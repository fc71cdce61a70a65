// Stand-in for the meeting SDK's Android library phone-number helpers: keeps a leading '+' and the digits.
package us.zoom.androidlib.utils;

public final class ZmPhoneNumberUtils {

    private ZmPhoneNumberUtils() {
    }

    public static String getPhoneNumber(String text) {
        if (text == null) {
            return null;
        }
        String digits = text.replaceAll("[^0-9]", "");
        return text.trim().startsWith("+") ? "+" + digits : digits;
    }
}
