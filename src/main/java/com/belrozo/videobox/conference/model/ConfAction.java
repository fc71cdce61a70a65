/*
 * Process status listener that overrides only the move-to-front and move-to-back callbacks, and
 * only logs them. The activity is logged through its toString, and every other callback keeps the
 * adapter's behaviour.
 */
package com.belrozo.videobox.conference.model;

import android.app.Activity;

import com.belrozo.videobox.common.process.ProcessStatusAdapter;

import us.zoom.androidlib.util.ZMLog;

/**
 * The conference's listener on process status: logs the meeting process going to front and back.
 */
public final class ConfAction extends ProcessStatusAdapter {
    public static final String TAG = "ZmConfAction";

    @Override
    public void onProcessMoveToFront(Activity activity) {
        ZMLog.i(TAG, "onProcessMoveToFront activity=%s", activity);
    }

    @Override
    public void onProcessMoveToBack() {
        ZMLog.i(TAG, "onProcessMoveToBack");
    }
}
