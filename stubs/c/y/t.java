// Stand-in for an outside library's static helpers (known only by its short name): x logs a message when
// its condition fails.
package c.y;

import android.util.Log;

public final class t {

    private t() {
    }

    public static void x(boolean condition, String message) {
        if (!condition) {
            Log.w("Check", message);
        }
    }
}
