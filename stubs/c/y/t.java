// Stand-in for an outside library's static helpers (known only by its short name): x logs a message when
// its condition fails; z gives the in-app update manager (an app-store stand-in).
package c.y;

import android.content.Context;
import android.util.Log;

import e.m.a.f.a.a.b_2;

public final class t {

    private static b_2 updateManager;

    private t() {
    }

    public static synchronized b_2 z(Context context) {
        if (updateManager == null) {
            updateManager = new b_2();
        }
        return updateManager;
    }

    public static void x(boolean condition, String message) {
        if (!condition) {
            Log.w("Check", message);
        }
    }
}
