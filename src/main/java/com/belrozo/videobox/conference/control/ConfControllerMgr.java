/*
 * Routes conference callbacks to ConfStatusHandler, ImmersiveStatusMgr, VideoStatusMgr and the
 * ConfContextHolder dispatcher; the callbacks are user status changes, user events and typed
 * native messages. Each of the three entry points throws IllegalThreadStateException off the main
 * thread before touching any handler. Native messages are switched on their type and checked for
 * the expected payload class. A mismatched payload is dropped without dispatch, returning false or
 * true depending on the type. In silent mode, cmd status messages outside silentModeCmds are
 * dropped with false, and so are all device status messages.
 */
package com.belrozo.videobox.conference.control;

import com.belrozo.videobox.common.process.ProcessStatusMonitor;
import com.belrozo.videobox.conference.context.ConfContextHolder;
import com.belrozo.videobox.conference.model.ConfAction;
import com.belrozo.videobox.conference.model.ConfEventListener;
import com.belrozo.videobox.conference.model.data.CmdStatusInfo;
import com.belrozo.videobox.conference.model.data.ConfirmMeetingInfoResult;
import com.belrozo.videobox.conference.model.data.ConfirmMeetingStatusResult;
import com.belrozo.videobox.conference.model.data.MyVideoDeviceRunResult;
import com.belrozo.videobox.conference.model.message.ConfNativeMsg;
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;
import com.belrozo.videobox.conference.status.ConfStatusHandler;
import com.belrozo.videobox.conference.status.ImmersiveStatusMgr;
import com.belrozo.videobox.conference.status.VideoStatusMgr;
import com.belrozo.videobox.utils.meeting.MeetingUtils;

import java.util.HashSet;

import us.zoom.androidlib.util.ZMLog;
import us.zoom.androidlib.utils.ZmAppUtils;

public final class ConfControllerMgr implements ConfUserEventListener, ConfEventListener {

    public static final String TAG = "ZmConfControllerMgr";

    /**
     * Shared instance returned by getInstance; its constructor has already filled silentModeCmds.
     */
    public static ConfControllerMgr INSTANCE = new ConfControllerMgr();

    public static ConfControllerMgr getInstance() {
        return INSTANCE;
    }

    // cmds that are still processed in silent mode
    public final HashSet<Integer> silentModeCmds = new HashSet<>();

    /**
     * Fills the silent-mode allow-list that processConfCmdStatus checks, so any cmd number not
     * added here is dropped with false while silent mode is on.
     */
    public ConfControllerMgr() {
        silentModeCmds.add(2);
        silentModeCmds.add(0);
        silentModeCmds.add(1);

        silentModeCmds.add(8);

        silentModeCmds.add(39);
        silentModeCmds.add(104);
        silentModeCmds.add(143);

        silentModeCmds.add(176);
    }

    /**
     * Each call adds a newly created ConfAction to the process status monitor.
     */
    public static void registerListener() {
        ProcessStatusMonitor.getInstance().addListener(new ConfAction());
    }

    @Override
    public final boolean onUserStatusChanged(int cmd, long userId, int arg) {
        ZMLog.i(TAG, "onUserStatusChanged, cmd=%d, userId=%d", cmd, userId);
        // Rejecting other threads up front means the handlers and dispatch below only ever run on
        // the main thread.
        if (!ZmAppUtils.isMainThread()) {
            throw new IllegalThreadStateException("onUserStatusChanged is not called from main thread");
        }
        // Immersive-mode user cmds go to ImmersiveStatusMgr only: true is returned without running
        // the handler or dispatching.
        if (ImmersiveStatusMgr.getInstance().isImmerseModeCmd(cmd)) {
            ImmersiveStatusMgr.getInstance().onImmerseStatusChanged();
            return true;
        }
        // The status handler runs before listeners are dispatched to, so it sees the cmd first.
        ConfStatusHandler.getInstance().handleUserStatus(cmd, userId, arg);
        ConfContextHolder.getInstance().dispatchUserStatus(cmd, userId, arg);
        ZMLog.i(TAG, "onUserStatusChanged end");
        return true;
    }

    @Override
    public final boolean onUserEvent(int eventType, long userId, long uuid, int flag) {
        ZMLog.i(TAG, "onUserEvent, eventType=%d, userId=%d, uuid=%d, flag=%d", eventType, userId, uuid, flag);
        if (!ZmAppUtils.isMainThread()) {
            throw new IllegalThreadStateException("onUserEvent is not called from main thread");
        }

        // Only eventType and userId reach the handler; uuid and flag go only to the dispatched
        // listeners.
        ConfStatusHandler.getInstance().handleUserEvent(eventType, userId);
        ConfContextHolder.getInstance().dispatchUserEvent(eventType, userId, uuid, flag);
        ZMLog.i(TAG, "onUserEvent end");
        return true;
    }

    @Override
    public final <T> boolean onConfNativeMsg(ConfNativeMsg<T> msg) {
        ZMLog.d(TAG, "onConfNativeMsg, msg=%s", msg.toString());
        if (!ZmAppUtils.isMainThread()) {
            throw new IllegalThreadStateException("onConfNativeMsg is not called from main thread");
        }

        T data = msg.getData();
        ZmConfNativeMsgType msgType = msg.getType();
        // A conf status whose payload is not an Integer returns false and is not dispatched.
        if (msgType == ZmConfNativeMsgType.CONF_STATUS_CHANGED) {
            if (data instanceof Integer) {
                return processConfStatus(msg, (Integer) data);
            }
            return false;
        } else if (msgType == ZmConfNativeMsgType.CONF_CMD_STATUS_CHANGED) {
            if (data instanceof CmdStatusInfo) {
                return processConfCmdStatus(msg, (CmdStatusInfo) data);
            }
            return false;
        } else if (msgType == ZmConfNativeMsgType.DEVICE_STATUS_CHANGED) {
            if (data instanceof CmdStatusInfo) {
                if (MeetingUtils.isInSilentMode()) {
                    return false;
                }
                ConfContextHolder.getInstance().dispatch(msg);
                return true;
            }
            return false;
        } else if (msgType == ZmConfNativeMsgType.LAUNCH_CONF_PARAM_READY) {
            ConfStatusHandler.getInstance().onLaunchConfParamReady();
        } else if (msgType == ZmConfNativeMsgType.PT_ASK_TO_LEAVE) {
            if (data instanceof Integer) {
                int reason = (Integer) data;
                ZMLog.i(TAG, "onPTAskToLeave, reason=%d", reason);
                // An intercepted leave returns true without dispatching or calling onPTAskToLeave;
                // otherwise listeners are dispatched to before onPTAskToLeave runs.
                if (ConfStatusHandler.getInstance().shouldInterceptLeave(reason)) {
                    return true;
                }
                ConfContextHolder.getInstance().dispatch(msg);
                ConfStatusHandler.getInstance().onPTAskToLeave(reason);
            }
            return true;
        } else if (msgType == ZmConfNativeMsgType.JB_CONFIRM_MEETING_INFO) {
            if (!(data instanceof ConfirmMeetingInfoResult)) {
                return true;
            }
            ConfStatusHandler.getInstance().resetConfirmMeeting();
            return ConfContextHolder.getInstance().dispatch(msg);
        } else if (msgType == ZmConfNativeMsgType.JB_CONFIRM_MEETING_STATUS) {
            if (!(data instanceof ConfirmMeetingStatusResult)) {
                return true;
            }
            ConfStatusHandler.getInstance().resetConfirmMeeting();
            return ConfContextHolder.getInstance().dispatch(msg);
        } else if (msgType == ZmConfNativeMsgType.MY_VIDEO_DEVICE_RUN_STARTED) {
            if (!(data instanceof MyVideoDeviceRunResult)) {
                return true;
            }
            VideoStatusMgr.onMyVideoRunStarted((MyVideoDeviceRunResult) data);
            return ConfContextHolder.getInstance().dispatch(msg);
        }
        // Every type not matched above, plus LAUNCH_CONF_PARAM_READY, is dispatched unchanged.
        ConfContextHolder.getInstance().dispatch(msg);
        return true;
    }

    private <T> boolean processConfCmdStatus(ConfNativeMsg<T> msg, CmdStatusInfo cmdStatusInfo) {
        int cmd = cmdStatusInfo.getCmd();
        ZMLog.i(TAG, "start processConfCmdStatus isInSilentMode =%b", MeetingUtils.isInSilentMode());
        // In silent mode, cmd 8 passes because it is in the allow-list, while a cmd not in the set
        // returns false here.
        if (MeetingUtils.isInSilentMode() && !silentModeCmds.contains(cmd)) {
            ZMLog.i(TAG, "processConfCmdStatus need not process the cmd=%d", cmd);
            return false;
        }
        // layout cmds go to ImmersiveStatusMgr without being dispatched
        if (ImmersiveStatusMgr.getInstance().isLayoutCmd(cmdStatusInfo)) {
            ImmersiveStatusMgr.getInstance().onImmerseStatusChanged();
            return true;
        }
        // The order is handleCmdStatus, then dispatch, then afterCmdStatus, so afterCmdStatus runs
        // only once listeners have seen the message.
        ConfStatusHandler.getInstance().handleCmdStatus(cmdStatusInfo);
        ConfContextHolder.getInstance().dispatch(msg);
        ConfStatusHandler.getInstance().afterCmdStatus(cmdStatusInfo);
        ZMLog.i(TAG, "end processConfCmdStatus");
        return true;
    }

    /**
     * Dispatches before handleConfStatus, the reverse of the cmd status order, and applies no
     * silent-mode filter.
     */
    public static <T> boolean processConfStatus(ConfNativeMsg<T> msg, int status) {
        ZMLog.i(TAG, "start processConfStatus, status=%d", status);
        ConfContextHolder.getInstance().dispatch(msg);
        ConfStatusHandler.getInstance().handleConfStatus(status);

        ZMLog.i(TAG, "end processConfStatus");
        return true;
    }

    /**
     * Returning false reports every event as not handled.
     */
    @Override
    public final boolean isHandled() {
        // mark the event as not handled
        return false;
    }
}
