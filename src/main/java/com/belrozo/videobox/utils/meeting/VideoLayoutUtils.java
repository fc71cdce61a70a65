package com.belrozo.videobox.utils.meeting;

import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.VideoSessionMgr;

public final class VideoLayoutUtils {
    private VideoLayoutUtils() {
    }

    /** Hands the window the local video renders to over to the video session. */
    public static void updateHWnd(long hWnd) {
        VideoSessionMgr videoObj = ConfMgr.getInstance().getVideoObj();
        if (videoObj != null) {
            videoObj.setHWnd(hWnd);
        }
    }
}
