// Stand-in for the meeting SDK's Android library string helpers.
package us.zoom.androidlib.utils;

public final class ZmStringUtils {

    private ZmStringUtils() {
    }

    public static boolean isEmptyOrNull(String s) {
        return s == null || s.length() == 0;
    }
}
