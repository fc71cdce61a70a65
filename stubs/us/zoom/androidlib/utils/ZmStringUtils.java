// Stand-in for the meeting SDK's Android library string helpers.
package us.zoom.androidlib.utils;

public final class ZmStringUtils {

    private ZmStringUtils() {
    }

    public static boolean isEmptyOrNull(String s) {
        return s == null || s.length() == 0;
    }

    /** Parses a hex number such as "#FF202020"; throws IllegalArgumentException when it is not one. */
    public static int hexStr2Integer(String s) {
        if (s == null) {
            throw new IllegalArgumentException("null hex string");
        }
        return (int) Long.parseLong(s.startsWith("#") ? s.substring(1) : s, 16);
    }
}
