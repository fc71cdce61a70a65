// Stand-in for the app store's in-app update manager: reports no update unless a caller sets availability to 2.
package e.m.a.f.a.a;

import android.app.Activity;
import android.content.IntentSender;

import e.m.a.f.a.h.o_2;

import java.util.ArrayList;
import java.util.List;

public class b_2 {

    /** 1: no update available, 2: an update is available. */
    public int availability = 1;
    /** Request codes of the update flows started. */
    public final List<Integer> startedFlows = new ArrayList<>();

    /** Asks for the update info. */
    public o_2<a> a() {
        return new o_2<>(new p_2(availability), null);
    }

    /** Starts the update flow of the given type for a result. */
    public boolean b(a info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (info.a(c_2.a(type)) == null) {
            throw new IntentSender.SendIntentException("update type " + type + " not allowed");
        }
        startedFlows.add(requestCode);
        return true;
    }
}
