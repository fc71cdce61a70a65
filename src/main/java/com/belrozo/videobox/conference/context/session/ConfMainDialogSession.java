/*
 * Shows and dismisses the conference's main dialogs in response to UI commands and inner messages
 * routed through the two event nodes. The constructor lists the types it wants, onAttach registers
 * them with the nodes and onDetach removes them, so commands arrive only between those calls. Most
 * commands become named EventAction tasks on the activity's event task manager; each task later
 * runs with the UI element and opens its dialog. The inherited dialogFragments and alertDialogs
 * maps hold one dialog per type, and an earlier dialog is dismissed if still showing before a new
 * one is stored. Anything not handled here falls through to ConfSessionBase.
 */
package com.belrozo.videobox.conference.context.session;

import android.app.Dialog;

import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.CustomizeInfo;
import com.belrozo.videobox.confapp.component.ZMConfEnumViewMode;
import com.belrozo.videobox.conference.context.ConfSessionBase;
import com.belrozo.videobox.conference.context.ZmContextGroupSessionType;
import com.belrozo.videobox.conference.model.ZmDialogFragmentType;
import com.belrozo.videobox.conference.model.data.AlertDialogData;
import com.belrozo.videobox.conference.model.data.CmdStatusInfo;
import com.belrozo.videobox.conference.model.node.InnerMsgNode;
import com.belrozo.videobox.conference.model.node.UIEventsNode;
import com.belrozo.videobox.conference.model.message.ConfInnerMsg;
import com.belrozo.videobox.conference.model.message.ConfUICmd;
import com.belrozo.videobox.conference.model.message.ZmAlertDialogType;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.dialog.LiveStreamDialog;
import com.belrozo.videobox.dialog.MultiVanityUrlDialog;
import com.belrozo.videobox.dialog.RecordingReminderDialog;
import com.belrozo.videobox.dialog.VanityUrlConfirmDialog;
import com.belrozo.videobox.dialog.VerifyMeetingInfoDialog;
import com.belrozo.videobox.fragment.RecordControlFragment;
import com.belrozo.videobox.utils.meeting.MeetingUtils;
import com.belrozo.videobox.view.LanguageInterpretationView;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.data.IUIElement;
import us.zoom.androidlib.data.event.EventAction;
import us.zoom.androidlib.util.ZMLog;
import us.zoom.androidlib.widget.ZMAlertDialog;

public final class ConfMainDialogSession extends ConfSessionBase {
    public static final String TAG = "ZmConfMainDialogSession";

    public ConfMainDialogSession(UIEventsNode uiEventsNode, InnerMsgNode innerMsgNode) {
        super(uiEventsNode, innerMsgNode);
        // Adds to the inherited type lists that onAttach and onDetach pass to the nodes.
        this.uiCmdTypes.add(ZmConfUICmdType.JB_CONFIRM_VERIFY_MEETING_INFO);
        this.uiCmdTypes.add(ZmConfUICmdType.JB_CONFIRM_MULTI_VANITY_URLS);
        this.uiCmdTypes.add(ZmConfUICmdType.JB_CONFIRM_UNRELIABLE_VANITY_URL);
        this.uiCmdTypes.add(ZmConfUICmdType.CONF_CMD_STATUS_CHANGED);
        this.innerMsgTypes.add(ZmConfInnerMsgType.MODE_VIEW_CHANGED);
        this.innerMsgTypes.add(ZmConfInnerMsgType.SWITCH_TO_OR_OUT_DRIVER_MODE);
    }

    @Override
    public final void onAttach(ZMActivity activity, ZmContextGroupSessionType contextGroupSessionType) {
        // The base attach runs first. UI commands are then registered before inner message types,
        // so a missing inner node throws NullPointerException after the UI commands are already
        // registered.
        super.onAttach(activity, contextGroupSessionType);
        UIEventsNode uiEventsNode = this.mUiEventsNode;
        if (uiEventsNode != null) {
            uiEventsNode.addUICommands(this, this.uiCmdTypes);
            InnerMsgNode innerMsgNode = this.mInnerMsgNode;
            if (innerMsgNode != null) {
                innerMsgNode.addInnerMsgTypes(this, this.innerMsgTypes);
                return;
            }
            throw new NullPointerException("addConfInnerMsgTypes");
        }
        throw new NullPointerException("addConfUICommands");
    }

    @Override
    public final void onDetach(ZMActivity activity) {
        // Mirrors onAttach: a missing UI node throws before anything is removed, and a missing
        // inner node throws after the UI commands are removed.
        super.onDetach(activity);
        UIEventsNode uiEventsNode = this.mUiEventsNode;
        if (uiEventsNode != null) {
            uiEventsNode.removeUICommands(this, this.uiCmdTypes);
            InnerMsgNode innerMsgNode = this.mInnerMsgNode;
            if (innerMsgNode != null) {
                innerMsgNode.removeInnerMsgTypes(this, this.innerMsgTypes);
                return;
            }
            throw new NullPointerException("removeConfInnerMsgTypes");
        }
        throw new NullPointerException("removeConfUICommands");
    }

    @Override
    public final <T> boolean handleInnerMsg(ConfInnerMsg<T> confInnerMsg) {
        // The activity's string form is concatenated into the format text, and the message's
        // string is the only format argument.
        ZMLog.d(ConfMainDialogSession.class.getName(), "handleInnerMsg cmd=%s mActivity=" + this.mActivity, confInnerMsg.toString());
        ZmConfInnerMsgType msgType = confInnerMsg.getType();
        Object data = confInnerMsg.getData();
        // Consumed once matched: data that is not AlertDialogData is ignored, but true is still
        // returned.
        if (msgType == ZmConfInnerMsgType.SHOW_ALERT_DIALOG) {
            if (data instanceof AlertDialogData) {
                showAlertDialog((AlertDialogData) data);
            }
            return true;
        } else if (msgType == ZmConfInnerMsgType.SHOW_DIALOG_FRAGMENT) {
            // Without an active activity the message is not consumed and no dialog is touched.
            if (this.mActivity == null || !this.mActivity.isActive()) {
                return false;
            }
            if (data instanceof ZmDialogFragmentType) {
                ZmDialogFragmentType zmDialogFragmentType = (ZmDialogFragmentType) data;
                // Removing the old entry first lets a new dialog of the same type replace it in
                // the map; the old one is dismissed only if it is still showing.
                ZMDialogFragment previous = this.dialogFragments.remove(zmDialogFragmentType);
                if (!(previous == null || !previous.isShowing() || previous == null)) {
                    previous.dismiss();
                }
                if (zmDialogFragmentType == ZmDialogFragmentType.RecordControl) {
                    // RecordControl is shown through the fragment manager, while the live stream
                    // dialog is given the activity; both results are stored for later replacement.
                    ZMDialogFragment recordControl = RecordControlFragment.show(this.mActivity.getSupportFragmentManager());
                    this.dialogFragments.put(zmDialogFragmentType, recordControl);
                } else if (zmDialogFragmentType == ZmDialogFragmentType.LiveStreamDialog) {
                    ZMDialogFragment liveStream = LiveStreamDialog.show(this.mActivity);
                    this.dialogFragments.put(zmDialogFragmentType, liveStream);
                } else if (zmDialogFragmentType == ZmDialogFragmentType.LanguageInterpretationDialog) {
                    LanguageInterpretationView.show(this.mActivity);
                }
            }
            return true;
        } else if (msgType == ZmConfInnerMsgType.MODE_VIEW_CHANGED) {
            // Only the silent view mode closes the recording reminder; every other mode is
            // consumed with no action.
            if ((data instanceof ZMConfEnumViewMode) && data == ZMConfEnumViewMode.SILENT_VIEW) {
                ZMDialogFragment reminder = this.dialogFragments.remove(ZmDialogFragmentType.RECORDING_REMINDER_DIALOG);
                if (!(reminder == null || !reminder.isShowing() || reminder == null)) {
                    reminder.dismiss();
                }
            }
            return true;
        } else if (msgType != ZmConfInnerMsgType.SWITCH_TO_OR_OUT_DRIVER_MODE) {
            return super.handleInnerMsg(confInnerMsg);
        } else {
            // Switching driver mode in either direction closes the bandwidth-limit alert if it is
            // showing.
            ZMAlertDialog alert = (ZMAlertDialog) this.alertDialogs.remove(ZmAlertDialogType.BANDWIDTH_LIMIT_DISABLE_VIDEO);
            if (!(alert == null || !alert.isShowing() || alert == null)) {
                alert.dismiss();
            }
            return true;
        }
    }

    @Override
    public final <T> boolean handleUICommand(ConfUICmd<T> confUICmd) {
        ZMLog.d(ConfMainDialogSession.class.getName(), "handleUICommand cmd=%s mActivity=" + this.mActivity, confUICmd.toString());
        // With no activity, no command is handled, including those that would otherwise reach the
        // base class.
        if (this.mActivity == null) {
            return false;
        }
        ZmConfUICmdType cmdType = confUICmd.getType();
        Object data = confUICmd.getData();
        if (cmdType == ZmConfUICmdType.JB_CONFIRM_VERIFY_MEETING_INFO) {
            // The task's UI element is cast straight to ZMActivity, so it must be one when the
            // task runs.
            this.mActivity.getNonNullEventTaskManagerOrThrowException().push("sinkJoinConfVerifyMeetingInfo", new EventAction("sinkJoinConfVerifyMeetingInfo") {
                @Override
                public final void run(IUIElement iUIElement) {
                    VerifyMeetingInfoDialog.show((ZMActivity) iUIElement);
                }
            });
            // Returns true as soon as the task is queued; the dialog appears only when the task
            // runs.
            return true;
        } else if (cmdType == ZmConfUICmdType.JB_CONFIRM_MULTI_VANITY_URLS) {
            this.mActivity.getNonNullEventTaskManagerOrThrowException().push("sinkJoinConfConfirmMultiVanityURLs", new EventAction("sinkJoinConfConfirmMultiVanityURLs") {
                @Override
                public final void run(IUIElement iUIElement) {
                    // Any other UI element throws NullPointerException naming this command.
                    if (iUIElement instanceof ZMActivity) {
                        MultiVanityUrlDialog.show(((ZMActivity) iUIElement).getSupportFragmentManager());
                        return;
                    }
                    throw new NullPointerException("ZmConfMainDialogSession JB_CONFIRM_MULTI_VANITY_URLS");
                }
            });
            return true;
        } else if (cmdType == ZmConfUICmdType.JB_CONFIRM_UNRELIABLE_VANITY_URL) {
            this.mActivity.getNonNullEventTaskManagerOrThrowException().push("sinkJoinConfConfirmUnreliableVanityURL", new EventAction("sinkJoinConfConfirmUnreliableVanityURL") {
                @Override
                public final void run(IUIElement iUIElement) {
                    if (iUIElement instanceof ZMActivity) {
                        CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
                        // With no conference context the confirm dialog is skipped and nothing is
                        // reported.
                        if (confContext != null) {
                            CustomizeInfo joinMeetingConfirmInfo = confContext.getJoinMeetingConfirmInfo();
                            VanityUrlConfirmDialog.show(((ZMActivity) iUIElement).getSupportFragmentManager(), joinMeetingConfirmInfo);
                            return;
                        }
                        return;
                    }
                    throw new NullPointerException("ZmConfMainDialogSession JB_CONFIRM_UNRELIABLE_VANITY_URL");
                }
            });
            return true;
        } else if (cmdType != ZmConfUICmdType.CONF_CMD_STATUS_CHANGED || !(data instanceof CmdStatusInfo)) {
            return super.handleUICommand(confUICmd);
        } else {
            int cmd = ((CmdStatusInfo) data).getCmd();
            // Only cmd 80 and cmd 45 are handled here; other status codes fall through to the base
            // class.
            if (cmd == 80) {
                ZMLog.i(TAG, "sinkReminderRecording", new Object[0]);
                // This task goes through pushLater while the others use push. The reminder is
                // built inside the task, so activity state and reminder settings are checked when
                // it runs, not when the status arrives.
                this.mActivity.getNonNullEventTaskManagerOrThrowException().pushLater("sinkReminderRecording", new EventAction("sinkReminderRecording") {
                    @Override
                    public final void run(IUIElement iUIElement) {
                        showReminderDialog(ConfMainDialogSession.this);
                    }
                });
                return true;
            } else if (cmd != 45) {
                return super.handleUICommand(confUICmd);
            } else {
                this.mActivity.getNonNullEventTaskManagerOrThrowException().push("sinkCMRStartTimeOut", new EventAction("sinkCMRStartTimeOut") {
                    @Override
                    public final void run(IUIElement iUIElement) {
                        // Builds a CMR_START_TIMEOUT alert and routes it through showAlertDialog,
                        // which replaces any earlier alert of that type.
                        dispatchAlertDialog(ConfMainDialogSession.this, new AlertDialogData(new ZMAlertDialog.Builder((ZMActivity) iUIElement).setCloseIfTapMask(false), ZmAlertDialogType.CMR_START_TIMEOUT));
                    }
                });
                return true;
            }
        }
    }

    @Override
    public final boolean onUserStatusChanged(int cmd, long userId, int userAction) {
        ZMLog.d(ConfMainDialogSession.class.getName(), "onUserStatusChanged cmd=%d userId=%d userAction=%d", Integer.valueOf(cmd), Long.valueOf(userId), Integer.valueOf(userAction));
        // Only logs; the decision is left entirely to the base class.
        return super.onUserStatusChanged(cmd, userId, userAction);
    }

    /**
     * Static so the anonymous tasks can reach it through an explicit session. Nothing happens
     * unless the activity is present and active and the reminder is neither suppressed nor hidden.
     */
    public static void showReminderDialog(ConfMainDialogSession confMainDialogSession) {
        if (confMainDialogSession.mActivity != null && confMainDialogSession.mActivity.isActive() && !MeetingUtils.isRecordingReminderSuppressed() && !MeetingUtils.isRecordingReminderHidden()) {
            ZMDialogFragment previous = confMainDialogSession.dialogFragments.remove(ZmDialogFragmentType.RECORDING_REMINDER_DIALOG);
            if (!(previous == null || !previous.isShowing() || previous == null)) {
                previous.dismiss();
            }
            ZMDialogFragment reminder = RecordingReminderDialog.newInstance();
            // The fragment is shown with the dialog class name as its tag, then stored so that a
            // later silent view change or a repeat reminder can dismiss it.
            reminder.show(confMainDialogSession.mActivity.getSupportFragmentManager(), RecordingReminderDialog.class.getName());
            confMainDialogSession.dialogFragments.put(ZmDialogFragmentType.RECORDING_REMINDER_DIALOG, reminder);
        }
    }

    /**
     * Static entry that lets the anonymous task call the private showAlertDialog.
     */
    public static void dispatchAlertDialog(ConfMainDialogSession confMainDialogSession, AlertDialogData alertDialogData) {
        confMainDialogSession.showAlertDialog(alertDialogData);
    }

    private void showAlertDialog(AlertDialogData alertDialogData) {
        // Map entries are cast to ZMAlertDialog on removal, so every dialog stored here must be
        // one.
        ZMAlertDialog previous = (ZMAlertDialog) this.alertDialogs.remove(alertDialogData.getType());
        if (previous != null && previous.isShowing()) {
            previous.dismiss();
        }
        // A fresh dialog is created from the builder on each call and shown before it is stored
        // under its type.
        Dialog dialog = alertDialogData.getBuilder().create();
        dialog.show();
        this.alertDialogs.put(alertDialogData.getType(), dialog);
    }

    private void dismissAlertDialog(ZmAlertDialogType zmAlertDialogType) {
        // Drops the entry even when the dialog has already closed; only a showing dialog is
        // dismissed.
        ZMAlertDialog alert = (ZMAlertDialog) this.alertDialogs.remove(zmAlertDialogType);
        if (alert != null && alert.isShowing() && alert != null) {
            alert.dismiss();
        }
    }

    private void pushReminderRecording() {
        // Queues the same reminder task as the cmd 80 branch of handleUICommand; with no activity
        // nothing is queued.
        ZMLog.i(TAG, "sinkReminderRecording", new Object[0]);
        if (this.mActivity != null) {
            this.mActivity.getNonNullEventTaskManagerOrThrowException().pushLater("sinkReminderRecording", new EventAction("sinkReminderRecording") {
                @Override
                public final void run(IUIElement iUIElement) {
                    showReminderDialog(ConfMainDialogSession.this);
                }
            });
        }
    }

    private void showRecordingReminderDialog() {
        // Instance form of showReminderDialog, with the same conditions and the same replacement
        // of any earlier reminder.
        if (this.mActivity != null && this.mActivity.isActive() && !MeetingUtils.isRecordingReminderSuppressed() && !MeetingUtils.isRecordingReminderHidden()) {
            ZMDialogFragment previous = this.dialogFragments.remove(ZmDialogFragmentType.RECORDING_REMINDER_DIALOG);
            if (!(previous == null || !previous.isShowing() || previous == null)) {
                previous.dismiss();
            }
            ZMDialogFragment reminder = RecordingReminderDialog.newInstance();
            reminder.show(this.mActivity.getSupportFragmentManager(), RecordingReminderDialog.class.getName());
            this.dialogFragments.put(ZmDialogFragmentType.RECORDING_REMINDER_DIALOG, reminder);
        }
    }

    private void pushCmrStartTimeOut() {
        // Queues the same timeout alert task as the cmd 45 branch; with no activity nothing is
        // queued.
        if (this.mActivity != null) {
            this.mActivity.getNonNullEventTaskManagerOrThrowException().push("sinkCMRStartTimeOut", new EventAction("sinkCMRStartTimeOut") {
                @Override
                public final void run(IUIElement iUIElement) {
                    dispatchAlertDialog(ConfMainDialogSession.this, new AlertDialogData(new ZMAlertDialog.Builder((ZMActivity) iUIElement).setCloseIfTapMask(false), ZmAlertDialogType.CMR_START_TIMEOUT));
                }
            });
        }
    }
}
