/*
 * Turns conference events and activity results into tips: a live-stream start failure that arrives
 * as a status-change command, and a submitted vote that comes back as an activity result.
 * addCommands registers the class's static command and message sets with the two nodes after the
 * base setup, and onDestroy removes the same sets after the base teardown. Results and commands
 * this class does not consume fall through to InvitationTipSession and then the base session, so
 * one instance serves both request codes 1011 and 3001.
 */
package com.belrozo.videobox.conference.context.session;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.confapp.CmmConfStatus;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.conference.context.ConfContextHolder;
import com.belrozo.videobox.conference.context.ZmContextGroupSessionType;
import com.belrozo.videobox.conference.model.data.CmdStatusInfo;
import com.belrozo.videobox.conference.model.data.event.AnnounceTextData;
import com.belrozo.videobox.conference.model.node.InnerMsgNode;
import com.belrozo.videobox.conference.model.node.UIEventsNode;
import com.belrozo.videobox.conference.model.message.ConfInnerMsg;
import com.belrozo.videobox.conference.model.message.ConfUICmd;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.view.TipView;

import java.util.HashMap;
import java.util.HashSet;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.data.IUIElement;
import us.zoom.androidlib.data.event.EventAction;
import us.zoom.androidlib.util.EventTaskManager;
import us.zoom.androidlib.util.ZMLog;
import us.zoom.androidlib.utils.ZmStringUtils;
import us.zoom.videomeetings.R;

public final class TipSession extends InvitationTipSession {
  public static final String TAG = "ZmTipSession";
  /**
   * Shared by every instance and passed to both the add and the remove call, so registration and
   * removal cover the same set.
   */
  public static final HashSet<ZmConfInnerMsgType> innerMsgTypes;
  static {
    innerMsgTypes =
        new HashSet<>();
    innerMsgTypes.add(ZmConfInnerMsgType.SHOW_MESSAGE_TIP);
  }

  /**
   * Only status-change commands are registered; handleUICommand filters them further by command
   * value.
   */
  public static final HashSet<ZmConfUICmdType> uiCmdTypes;
  static {
    uiCmdTypes = new HashSet<>();
    uiCmdTypes.add(ZmConfUICmdType.CONF_CMD_STATUS_CHANGED);
  }

  public HashMap<TipMessageType, TipView> tips = new HashMap<>();

  public TipSession(UIEventsNode mUiEventsNode, InnerMsgNode mInnerMsgNode) {
    super(mUiEventsNode, mInnerMsgNode);
  }

  private void sinkLiveStreamStartTimeOut(final int channelIndex) {
    ZMLog.i(TAG, "sinkLiveStreamStartTimeOut");
    final ZMActivity activityRef = mActivity;
    if (activityRef == null) {
      return;
    }
    EventTaskManager taskManager = activityRef.getEventTaskManager();
    if (taskManager != null) {
      taskManager.pushLater(new EventAction("sinkLiveStreamStartTimeOut") {
        @Override
        public void run(IUIElement iuiElement) {
          if (!(iuiElement instanceof ZMActivity)) {
            throw new NullPointerException("ZmTipSession sinkLiveStreamStartTimeOut");
          }
          ZMActivity activity = (ZMActivity) iuiElement;
          ConfMgr confMgr = ConfMgr.getInstance();
          CmmConfStatus confStatus = confMgr.getConfStatusObj();
          if (confStatus == null) {
            return;
          }
          String streamUrl =
              confStatus.getLiveChannelsName(channelIndex);

          if (ZmStringUtils.isEmptyOrNull(streamUrl)) {
            streamUrl = "";
          }

          String msg = activity.getString(R.string.zm_alert_live_streaming_failed,
              streamUrl);
          TipView.show(activity.getSupportFragmentManager(),
              TipMessageType.TIP_LIVE_STREAM_START_FAIL.name(), msg, 3000L);
        }
      });
    }
  }

  /**
   * The base setup runs first, then both sets are registered. A null node throws
   * NullPointerException whose message names the step, so setup fails at once rather than going on
   * unregistered.
   */
  @Override
  public void addCommands(@NonNull ZMActivity activity, @NonNull ZmContextGroupSessionType sessionType) {
    super.addCommands(activity, sessionType);
    if (mUiEventsNode == null) {
      throw new NullPointerException("addConfUICommands");
    }
    mUiEventsNode.addUICommands(this, uiCmdTypes);
    if (mInnerMsgNode == null) {
      throw new NullPointerException("addConfInnerMsgTypes");
    }
    mInnerMsgNode.addInnerMsgTypes(this, innerMsgTypes);
  }

  /**
   * This is checked before InvitationTipSession's handler. For an OK result with code 1011 it
   * shows the vote tip, posts ANNOUNCE_TEXT_IN_UI with the poll button id and the same string, and
   * returns true. Every other code, 3001 included, goes to super.
   */
  @Override
  public boolean onActivityResult(@NonNull ZMActivity activity, int requestCode, int resultCode, @Nullable Intent data) {
    FragmentActivity activityRef = mActivity;
    if (activityRef == null) {
      return false;
    }
    if (resultCode == FragmentActivity.RESULT_OK) {
      if (requestCode == 1011) {
        TipView.show(activityRef, activityRef.getSupportFragmentManager(),
            TipMessageType.TIP_VOTE_SUBMITTED.name(), R.string.zm_polling_msg_vote_submited,
            R.drawable.zm_ic_tick);
        ConfInnerMsg<AnnounceTextData> cmd = new ConfInnerMsg<>(ZmConfInnerMsgType.ANNOUNCE_TEXT_IN_UI,
            new AnnounceTextData(R.id.btnPoll, R.string.zm_polling_msg_vote_submited));
        // Posted with the activity passed in, not with mActivity.
        ConfContextHolder.getInstance().postInnerMsg(activity, cmd);
        return true;
      }
    }
    return super.onActivityResult(activity, requestCode, resultCode, data);
  }

  @Override
  public void onDestroy(@NonNull ZMActivity activity) {
    // super.onDestroy runs first, and it clears InvitationTipSession's pending handler callbacks
    // before the sets are unregistered. A null node throws, as in addCommands.
    super.onDestroy(activity);
    if (mUiEventsNode == null) {
      throw new NullPointerException("removeConfUICommands");
    }
    mUiEventsNode.removeUICommands(this, uiCmdTypes);
    if (mInnerMsgNode == null) {
      throw new NullPointerException("removeConfInnerMsgTypes");
    }
    mInnerMsgNode.removeInnerMsgTypes(this, innerMsgTypes);
  }

  @Override
  public <T> boolean handleInnerMsg(@NonNull ConfInnerMsg<T> cmd) {
    ZMLog.d(TipSession.class.getName(), "handleInnerMsg cmd=%s mActivity=" + mActivity,
        cmd.toString());
    // Nothing is displayed here; for this type the method returns true only when an activity is
    // attached.
    if (cmd.getType() == ZmConfInnerMsgType.SHOW_MESSAGE_TIP) {
      return mActivity != null;
    }
    return super.handleInnerMsg(cmd);
  }

  /**
   * Only CONF_CMD_STATUS_CHANGED with CmdStatusInfo cmd 49 is handled here. Every other command
   * goes to the superclass.
   */
  @Override
  public <T> boolean handleUICommand(@NonNull ConfUICmd<T> cmd) {

    ZMLog.d(TipSession.class.getName(), "handleUICommand cmd=%s",
        cmd.toString());

    final ZmConfUICmdType type = cmd.getType();
    T data = cmd.getData();
    if (type == ZmConfUICmdType.CONF_CMD_STATUS_CHANGED) {
      if (data instanceof CmdStatusInfo) {
        CmdStatusInfo cmdStatusInfo = (CmdStatusInfo) data;
        if (cmdStatusInfo.getCmd() == 49) {
          // The status value is used as the live channel index and is narrowed to int by the cast.
          final int channelIndex = (int) cmdStatusInfo.getValue();
          ZMLog.i(TAG, "sinkLiveStreamStartTimeOut");
          final ZMActivity activityRef = mActivity;
          if (activityRef == null) {
            // With no activity the command is still reported as handled, so it does not reach the
            // base class.
            return true;
          }
          EventTaskManager taskManager = activityRef.getEventTaskManager();
          // Without a task manager nothing is queued, yet true is still returned below.
          if (taskManager != null) {
            // The lookup is deferred, not done now. When it runs, the action reads the channel
            // name and shows the failure tip on the fragment manager of the element it receives.
            taskManager.pushLater(new EventAction("sinkLiveStreamStartTimeOut") {
              @Override
              public void run(IUIElement iuiElement) {
                // Any element that is not a ZMActivity makes the action throw, with a message
                // naming this path.
                if (!(iuiElement instanceof ZMActivity)) {
                  throw new NullPointerException("ZmTipSession sinkLiveStreamStartTimeOut");
                }
                ZMActivity activity = (ZMActivity) iuiElement;
                ConfMgr confMgr = ConfMgr.getInstance();
                CmmConfStatus confStatus = confMgr.getConfStatusObj();
                // Without a conference status object no tip is shown.
                if (confStatus == null) {
                  return;
                }
                String streamUrl =
                    confStatus.getLiveChannelsName(channelIndex);

                // A null or empty channel name becomes "", so the format argument is never null
                // and the message simply omits the name.
                if (ZmStringUtils.isEmptyOrNull(streamUrl)) {
                  streamUrl = "";
                }

                String msg = activity.getString(R.string.zm_alert_live_streaming_failed,
                    streamUrl);
                TipView.show(activity.getSupportFragmentManager(),
                    TipMessageType.TIP_LIVE_STREAM_START_FAIL.name(), msg, 3000L);
              }
            });
          }
          return true;
        }
      }
    }
    return super.handleUICommand(cmd);
  }
}
