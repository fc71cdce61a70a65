// Stand-in for the engagement SDK's logger (known only by its short name).
package e.r.b;

import android.util.Log;

public final class m_2 {

    private m_2() {
    }

    public static void g(String message) {
        Log.i("Engagement", message);
    }
}
