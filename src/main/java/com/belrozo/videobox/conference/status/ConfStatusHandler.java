/*
 * Singleton that takes engine events and passes them on to the status managers. User status goes
 * to VideoStatusMgr, command status to its audio-only handling, and conf status to BoStatusMgr. A
 * launch resets both managers. A leave request is checked against the breakout flag, and an
 * accepted leave calls ConfMgr. The user-event, confirm-reset and after-command hooks only log.
 */
package com.belrozo.videobox.conference.status;

import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.conference.model.data.CmdStatusInfo;

import us.zoom.androidlib.util.ZMLog;

/**
 * Hands the engine's conf status, command status and user status to the status managers.
 */
public final class ConfStatusHandler {
    public static final String TAG = "ZmConfStatusHandler";
    private static final ConfStatusHandler INSTANCE = new ConfStatusHandler();

    public static ConfStatusHandler getInstance() {
        return INSTANCE;
    }

    public void handleUserStatus(int cmd, long userId, int arg) {
        // Any nonzero arg counts as true; for example, 2 passes true and 0 passes false.
        VideoStatusMgr.getInstance().onStatusChanged(cmd, userId, arg != 0);
    }

    public void handleUserEvent(int cmd, long userId) {
        ZMLog.d(TAG, "handleUserEvent cmd=%d userId=%d", cmd, userId);
    }

    /** A new meeting's parameters are ready: the managers start from their initial state. */
    public void onLaunchConfParamReady() {
        // Breakout state is cleared first, then video state, so both start from scratch for the
        // new meeting.
        BoStatusMgr.getInstance().resetBoStatus();
        VideoStatusMgr.getInstance().reset();
    }

    /** A leave request that comes while moving between breakout rooms is not a leave. */
    public boolean shouldInterceptLeave(int reason) {
        // The reason is not looked at; the answer depends only on the breakout-changing flag.
        return BoStatusMgr.getInstance().boStatusChanging;
    }

    public void onPTAskToLeave(int reason) {
        ZMLog.i(TAG, "onPTAskToLeave reason=%d", reason);
        // This method leaves without consulting shouldInterceptLeave itself.
        ConfMgr.getInstance().leaveConference();
    }

    public void resetConfirmMeeting() {
        ZMLog.d(TAG, "resetConfirmMeeting");
    }

    public void handleCmdStatus(CmdStatusInfo info) {
        // Only the video manager sees command status here; afterCmdStatus is the separate hook and
        // it only logs.
        VideoStatusMgr.getInstance().handleAudioOnlyCmd(info);
    }

    public void afterCmdStatus(CmdStatusInfo info) {
        ZMLog.d(TAG, "afterCmdStatus %s", info);
    }

    public void handleConfStatus(int status) {
        BoStatusMgr.getInstance().onConfStatusChanged(status);
    }
}
