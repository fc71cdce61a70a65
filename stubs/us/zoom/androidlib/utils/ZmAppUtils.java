// Stand-in for the meeting SDK's Android library app helpers.
package us.zoom.androidlib.utils;

import android.os.Looper;

public final class ZmAppUtils {

    private ZmAppUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
