/*
 * Tracks whether a BO status change is underway and announces its start and completion to other
 * processes through ZmPtBroadCastReceiver. onConfStatusChanged turns conference status codes into
 * calls to startBoStatusChange or completeBoStatusChange. boStatusChanging is set by a start and
 * cleared by a completion or by resetBoStatus. All callers share one eagerly created instance.
 */
package com.belrozo.videobox.conference.status;

import android.os.Handler;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.broadcast.ZmPtBroadCastReceiver;
import com.belrozo.videobox.broadcast.ipc.IpcData;
import com.belrozo.videobox.broadcast.ipc.event.BoStatusParam;
import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.bo.BOUtil;

import us.zoom.androidlib.util.ZMLog;

public final class BoStatusMgr {
    public static final String TAG = "ZmBoStatusMgr";
    public boolean boStatusChanging = false;
    /**
     * The no-argument Handler binds to the Looper of the thread that initializes this class, so
     * delayed completions run on that thread.
     */
    public Handler handler = new Handler();
    public static BoStatusMgr instance = new BoStatusMgr();

    public static BoStatusMgr getInstance() {
        return instance;
    }

    public final void resetBoStatus() {
        boStatusChanging = false;
    }

    /**
     * 20 starts a join change and 21 starts a non-join change. 11 schedules completion after 2000
     * ms, but is ignored while no change is underway. 13 completes at once. Returns true for 20, 21
     * and a scheduled 11, and false otherwise, including for 13.
     */
    public final boolean onConfStatusChanged(int status) {
        if (status == 11) {
            if (!boStatusChanging) {
                return false;
            }
            ZMLog.i(TAG, "boStatusChangeComplete: postDelayed in onConfStatusChanged", new Object[0]);
            // The delayed runnable calls completeBoStatusChange without rechecking the flag, so it
            // broadcasts even if the change finished during the 2000 ms wait.
            handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    completeBoStatusChange();
                }
            }, 2000);
            return true;
        } else if (status == 13) {
            completeBoStatusChange();
            return false;
        } else {
            if (status == 20) {
                startBoStatusChange(true);
                return true;
            } else if (status != 21) {
                return false;
            } else {
                startBoStatusChange(false);
                return true;
            }
        }
    }

    private void startBoStatusChange(boolean join) {
        ZMLog.i(TAG, "boStatusChangeStart: join=%b", Boolean.valueOf(join));
        boStatusChanging = true;
        // joinReason stays 0 for a non-join change, or when no conference context is available.
        int joinReason = 0;
        if (join) {
            CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
            if (confContext != null) {
                joinReason = confContext.getBOJoinReason();
            }
        }
        // Start broadcasts use IPC type 3 with the join flag, reason and meeting name. Completion
        // uses type 4 with no payload.
        ZmPtBroadCastReceiver.sendBroadcast(VideoBoxApplication.getNonNullInstance(), new IpcData(3, new BoStatusParam(join, joinReason, BOUtil.getMyBOMeetingName(1))));
    }

    public final void completeBoStatusChange() {
        ZMLog.i(TAG, "boStatusChangeComplete", new Object[0]);
        // The flag is cleared before broadcasting, so a later status 11 is ignored until the next
        // 20 or 21.
        boStatusChanging = false;
        ZmPtBroadCastReceiver.sendBroadcast(VideoBoxApplication.getNonNullInstance(), new IpcData(4, null));
    }
}
