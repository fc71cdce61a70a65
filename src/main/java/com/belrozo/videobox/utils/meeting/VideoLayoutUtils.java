/*
 * Static helpers linking the Android display and the conference video session: one reads the
 * screen rotation, the other passes a render window handle to the video session when there is one.
 */
package com.belrozo.videobox.utils.meeting;

import android.content.Context;
import android.view.WindowManager;

import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.VideoSessionMgr;

public final class VideoLayoutUtils {
    private VideoLayoutUtils() {
    }

    /** The screen's rotation in degrees (0, 90, 180 or 270). */
    public static int getDisplayRotation(Context context, boolean inDegrees) {
        int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        // getRotation returns 0 to 3, so multiplying by 90 gives degrees; for example, 3 gives
        // 270. With inDegrees false the raw 0 to 3 value comes back.
        return inDegrees ? rotation * 90 : rotation;
    }

    /** Hands the window the local video renders to over to the video session. */
    public static void updateHWnd(long hWnd) {
        VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
        // With no video session the handle is dropped, not kept for later.
        if (videoObj != null) {
            videoObj.setHWnd(hWnd);
        }
    }
}
