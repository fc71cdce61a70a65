/*
 * Feeds native conference messages, command-status codes and activity results into ConfActivity
 * under Robolectric and checks the dialogs, tips, broadcasts and handler calls that follow. Each
 * test puts fresh context and status objects on the ConfMgr singleton before the activity is set
 * up, and the activity is torn down afterwards. send() passes a message through the
 * ConfControllerMgr singleton, then idles the main looper so posted UI work runs before the
 * assertions. Recorder subscribes to the activity's CONF UI events node and records what reaches
 * it. Dialogs are found by fragment tag, which is the dialog's class name or a tip type name.
 */
package com.belrozo.videobox.confapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.belrozo.videobox.broadcast.ZmPtBroadCastReceiver;
import com.belrozo.videobox.broadcast.ipc.IpcData;
import com.belrozo.videobox.broadcast.ipc.event.BoStatusParam;
import com.belrozo.videobox.common.process.ProcessStatusAdapter;
import com.belrozo.videobox.common.process.ProcessStatusMonitor;
import com.belrozo.videobox.conference.context.ConfContextHolder;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.context.cache.UserEventInfo;
import com.belrozo.videobox.conference.control.ConfControllerMgr;
import com.belrozo.videobox.conference.model.data.CmdStatusInfo;
import com.belrozo.videobox.conference.model.data.event.AnnounceTextData;
import com.belrozo.videobox.conference.model.handler.WeakInnerMsgHandler;
import com.belrozo.videobox.conference.model.handler.WeakUICommandHandler;
import com.belrozo.videobox.conference.model.message.ConfInnerMsg;
import com.belrozo.videobox.conference.model.message.ConfNativeMsg;
import com.belrozo.videobox.conference.model.message.ConfUICmd;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.dialog.MultiVanityUrlDialog;
import com.belrozo.videobox.dialog.RecordingReminderDialog;
import com.belrozo.videobox.dialog.VanityUrlConfirmDialog;
import com.belrozo.videobox.dialog.VerifyMeetingInfoDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.widget.ZMAlertDialog;
import us.zoom.sdk.JoinMeetingParams;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.ZoomSDK;
import us.zoom.videomeetings.R;

@RunWith(RobolectricTestRunner.class)
public class ConfActivityTest {
    /**
     * A shared singleton, which is why setUp replaces its context and status objects before every
     * test.
     */
    private final ConfMgr confMgr = ConfMgr.getInstance();
    private ActivityController<ConfActivity> controller;
    private ConfActivity activity;

    /** Records what reaches a handler subscribed on the screen's node. */
    static final class Recorder extends WeakUICommandHandler<Object> {
        /**
         * Every callback appends either the command type or a short string. It returns the result
         * of add(), which is true, so the event counts as handled.
         */
        final List<Object> got = new ArrayList<>();

        Recorder() {
            super(null);
        }

        @Override
        public <T> boolean handleUICommand(ConfUICmd<T> cmd) {
            return got.add(cmd.getType());
        }

        @Override
        public boolean onUserStatusChanged(int cmd, long userId, int arg) {
            return got.add("one " + cmd + ":" + userId);
        }

        @Override
        public boolean onUsersStatusChanged(boolean overflow, int cmd, List<Long> userIds) {
            // Records only how many ids came, so tests can check batch sizes.
            return got.add("batch " + overflow + " " + cmd + ":" + userIds.size());
        }

        @Override
        public boolean onUserEvents(boolean overflow, int type, List<UserEventInfo> events) {
            return got.add("events " + type + ":" + events);
        }
    }

    @Before
    public void setUp() {
        // Replaced before the activity is built, so tests can set fields such as the confirm info,
        // the channel names or silent mode on objects no earlier test has touched.
        confMgr.confContext = new CmmConfContext();
        confMgr.confStatus = new CmmConfStatus();
        controller = Robolectric.buildActivity(ConfActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> boolean send(ZmConfNativeMsgType type, T data) {
        // Returns the controller's handled flag, which silent mode turns false for the commands it
        // blocks.
        boolean handled = ConfControllerMgr.getInstance().onConfNativeMsg(new ConfNativeMsg<>(type, data));
        idle();
        return handled;
    }

    private static boolean cmd(int cmd, long value) {
        return send(ZmConfNativeMsgType.CONF_CMD_STATUS_CHANGED, new CmdStatusInfo(cmd, value));
    }

    private DialogFragment fragment(String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private String message(String tag) {
        // Fails unless the dialog of the tagged fragment is showing.
        AlertDialog dialog = (AlertDialog) fragment(tag).getDialog();
        assertTrue(dialog.isShowing());
        return shadowOf(dialog).getMessage().toString();
    }

    private Recorder subscribe(ZmConfUICmdType type) {
        Recorder recorder = new Recorder();
        // Registers for one UI command type on the activity's CONF node. Messages of other types
        // are not delivered to it.
        ConfContextHolder.getInstance().getUIEventsNode(activity, ZmUISessionType.CONF).addUICommand(recorder, type);
        return recorder;
    }

    @Test
    public void commandStatusShowsRecordingReminderAndCmrTimeoutAlert() {
        // Command 80 brings up RecordingReminderDialog with the reminder text, and command 45
        // shows a ZMAlertDialog.
        cmd(80, 0);
        assertEquals(activity.getString(R.string.zm_msg_recording_reminder), message(RecordingReminderDialog.class.getName()));
        cmd(45, 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ZMAlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void joinConfirmCommandsShowTheirDialogs() {
        // The confirm info's text becomes the message of the vanity-url dialog. The other two
        // dialogs use fixed strings.
        confMgr.confContext.joinMeetingConfirmInfo = new CustomizeInfo("Confirm", "Join meeting 123?");
        send(ZmConfNativeMsgType.JB_CONFIRM_VERIFY_MEETING_INFO, null);
        send(ZmConfNativeMsgType.JB_CONFIRM_MULTI_VANITY_URLS, null);
        send(ZmConfNativeMsgType.JB_CONFIRM_UNRELIABLE_VANITY_URL, null);
        assertEquals(activity.getString(R.string.zm_msg_verify_meeting_info), message(VerifyMeetingInfoDialog.class.getName()));
        assertEquals(activity.getString(R.string.zm_msg_multi_vanity_urls), message(MultiVanityUrlDialog.class.getName()));
        assertEquals("Join meeting 123?", message(VanityUrlConfirmDialog.class.getName()));
    }

    @Test
    public void tipsForLiveStreamFailureInvitationsAndVote() {
        confMgr.confStatus.liveChannelsNames.put(2, "Channel Two");
        // The value 2 is looked up in liveChannelsNames, which puts "Channel Two" in the tip's
        // message.
        cmd(49, 2);
        assertEquals("Live streaming to Channel Two failed.", message(TipMessageType.TIP_LIVE_STREAM_START_FAIL.name()));

        // Request 3001 with an invitations_count of 3 produces the "3 invitations sent" tip.
        activity.onActivityResult(3001, Activity.RESULT_OK, new Intent().putExtra("invitations_count", 3));
        idle();
        assertEquals("3 invitations sent", message("tip_invitations_sent"));

        List<Object> announced = new ArrayList<>();
        // Subscribed before the vote result so that the announce message posted for it is caught.
        // That message names the poll button as its view.
        ConfContextHolder.getInstance().getInnerMsgNode(activity, ZmUISessionType.CONF).addInnerMsgType(
                new WeakInnerMsgHandler<Object>(null) {
                    @Override
                    public <T> boolean handleInnerMsg(ConfInnerMsg<T> msg) {
                        return announced.add(msg.getData());
                    }
                }, ZmConfInnerMsgType.ANNOUNCE_TEXT_IN_UI);
        // Request 1011 with no data shows the vote-submitted tip.
        activity.onActivityResult(1011, Activity.RESULT_OK, null);
        idle();
        assertEquals(activity.getString(R.string.zm_polling_msg_vote_submited), message(TipMessageType.TIP_VOTE_SUBMITTED.name()));
        assertEquals(R.id.btnPoll, ((AnnounceTextData) announced.get(0)).getViewResId());
    }

    @Test
    public void confStatusBroadcastsBreakoutStateAndTheEngineAsksToLeaveOnlyOutsideASwitch() {
        MeetingService meeting = ZoomSDK.getInstance().getMeetingService();
        JoinMeetingParams params = new JoinMeetingParams();
        params.meetingNo = "81234567890";
        // Joins first so that a later leave has a meeting id to clear.
        meeting.joinMeetingWithParams(activity, params, null);
        confMgr.confContext.boMeetingName = "Room 1";
        confMgr.confContext.boJoinReason = 2;
        Application app = activity.getApplication();
        // Status 20 sends a broadcast for ZmPtBroadCastReceiver with IPC type 3. Its BoStatusParam
        // is built from boMeetingName and boJoinReason and marked joined.
        send(ZmConfNativeMsgType.CONF_STATUS_CHANGED, 20);
        Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(ZmPtBroadCastReceiver.class, shadowOf(app).getReceiversForIntent(broadcast).get(0).getClass());
        IpcData<?> start = ZmPtBroadCastReceiver.getIpcData(broadcast);
        BoStatusParam param = (BoStatusParam) start.getData();
        assertEquals(3, start.getType());
        assertTrue(param.getJoined());
        assertEquals(2, param.getJoinReason());
        assertEquals("Room 1", param.getMeetingName());
        // A leave request while switching rooms is not a leave.
        assertTrue(send(ZmConfNativeMsgType.PT_ASK_TO_LEAVE, 1));
        // The unchanged meeting id shows the ask-to-leave was handled without leaving.
        assertEquals("81234567890", meeting.getCurrentRtcMeetingID());
        // Status 13 broadcasts type 4, and status 21 broadcasts a status that is not joined.
        send(ZmConfNativeMsgType.CONF_STATUS_CHANGED, 13);
        assertEquals(4, ZmPtBroadCastReceiver.getIpcData(shadowOf(app).getBroadcastIntents().get(1)).getType());
        send(ZmConfNativeMsgType.CONF_STATUS_CHANGED, 21);
        assertFalse(((BoStatusParam) ZmPtBroadCastReceiver.getIpcData(shadowOf(app).getBroadcastIntents().get(2)).getData()).getJoined());
        // 11 during a switch completes it two seconds later; 11 outside a switch sends nothing.
        send(ZmConfNativeMsgType.CONF_STATUS_CHANGED, 11);
        // Still three broadcasts, because the type-4 reply to 11 is delayed by two seconds.
        assertEquals(3, shadowOf(app).getBroadcastIntents().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(4, ZmPtBroadCastReceiver.getIpcData(shadowOf(app).getBroadcastIntents().get(3)).getType());
        send(ZmConfNativeMsgType.CONF_STATUS_CHANGED, 11);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(4, shadowOf(app).getBroadcastIntents().size());
        // With the switch over, ask-to-leave clears the meeting id and finishes the screen.
        send(ZmConfNativeMsgType.PT_ASK_TO_LEAVE, 1);
        assertEquals("", meeting.getCurrentRtcMeetingID());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nativeMessagesReachOnlyHandlersSubscribedToTheirType() {
        // Only the subscribed type is delivered, so the device-status message is not recorded.
        // After removal, the same message adds nothing.
        Recorder recorder = subscribe(ZmConfUICmdType.CONF_STATUS_CHANGED);
        send(ZmConfNativeMsgType.CONF_STATUS_CHANGED, 5);
        send(ZmConfNativeMsgType.DEVICE_STATUS_CHANGED, new CmdStatusInfo(1, 0));
        assertEquals(List.of(ZmConfUICmdType.CONF_STATUS_CHANGED), recorder.got);
        ConfContextHolder.getInstance().getUIEventsNode(activity, ZmUISessionType.CONF)
                .removeUICommand(recorder, ZmConfUICmdType.CONF_STATUS_CHANGED);
        send(ZmConfNativeMsgType.CONF_STATUS_CHANGED, 5);
        assertEquals(1, recorder.got.size());
    }

    @Test
    public void userStatusAndEventsArriveInBatchesOnceTheBurstSlows() {
        Recorder recorder = subscribe(ZmConfUICmdType.CONF_STATUS_CHANGED);
        ConfControllerMgr mgr = ConfControllerMgr.getInstance();
        // Seventy status changes for command 5 arrive in one tick, followed by a single command
        // 10, a single command 3 and one user event.
        for (int i = 0; i < 70; i++) {
            mgr.onUserStatusChanged(5, i, 0);
        }
        mgr.onUserStatusChanged(10, 7, 0);
        mgr.onUserStatusChanged(3, 99, 0);
        mgr.onUserEvent(0, 4, 40, 1);
        // 3:99 is delivered at once as a single change, while the others are held for the batch
        // tick.
        assertEquals(List.of("one 3:99"), recorder.got);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The burst of 70 grew too fast this tick and is kept; the small ones go out.
        assertEquals(List.of("one 3:99", "batch false 10:1", "events 0:[" + new UserEventInfo(4, 40, 1) + "]"), recorder.got);
        // The next 300 ms tick releases the held burst as one batch of 70, flagged as overflow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("batch true 5:70", recorder.got.get(3));
    }

    @Test
    public void silentModeLetsOnlyItsCommandsThrough() {
        // In silent mode, command 80 is refused and no reminder dialog is added, while command 2
        // still counts as handled.
        confMgr.confStatus.inSilentMode = true;
        assertFalse(cmd(80, 0));
        assertNull(fragment(RecordingReminderDialog.class.getName()));
        assertTrue(cmd(2, 0));
        confMgr.confStatus.inSilentMode = false;
        // Command 177 is handled but is not forwarded to a subscriber of CONF_CMD_STATUS_CHANGED.
        Recorder recorder = subscribe(ZmConfUICmdType.CONF_CMD_STATUS_CHANGED);
        assertTrue(cmd(177, 0));
        assertTrue(recorder.got.isEmpty());
    }

    @Test
    public void processMonitorReportsTheScreenGoingToBackAndFront() {
        List<String> seen = new ArrayList<>();
        // Pausing and stopping the only activity reports the process moving to the back. Starting
        // and resuming reports the process at the front, then the activity, in that order.
        ProcessStatusMonitor.getInstance().addListener(new ProcessStatusAdapter() {
            @Override
            public void onProcessMoveToFront(Activity a) {
                seen.add("front");
            }

            @Override
            public void onActivityMoveToFront(Activity a) {
                seen.add("activity");
            }

            @Override
            public void onProcessMoveToBack() {
                seen.add("back");
            }
        });
        controller.pause().stop();
        controller.start().resume();
        assertEquals(List.of("back", "front", "activity"), seen);
    }
}
