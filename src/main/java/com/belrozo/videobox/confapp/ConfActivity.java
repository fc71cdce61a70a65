/*
 * Sets the meeting screen up in onCreate and tears it down in onDestroy. onCreate registers the
 * engine listener once per Application, subscribes an announce handler and an immersive handler on
 * this screen's nodes, attaches the two sessions and listens to the SDK meeting service. onDestroy
 * undoes the last four steps in reverse order. User input goes outward: reactions and raise hand
 * go to ConfMgr, back goes to leaveConference, and gestures on the video area are only logged.
 */
package com.belrozo.videobox.confapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.meeting.immersive.ZmImmersiveMgr;
import com.belrozo.videobox.confapp.meeting.immersive.ZmImmersiveTouchEventHandler;
import com.belrozo.videobox.confapp.meeting.reaction.ZmEmojiReactionSendingPanel;
import com.belrozo.videobox.confapp.meeting.scene.uservideo.ZmUserVideoRenderUnit;
import com.belrozo.videobox.conference.context.ConfContextHolder;
import com.belrozo.videobox.conference.context.ZmContextGroupSessionType;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.context.session.ConfMainDialogSession;
import com.belrozo.videobox.conference.context.session.TipSession;
import com.belrozo.videobox.conference.control.ConfControllerMgr;
import com.belrozo.videobox.conference.model.data.event.AnnounceTextData;
import com.belrozo.videobox.conference.model.handler.WeakInnerMsgHandler;
import com.belrozo.videobox.conference.model.handler.WeakUICommandHandler;
import com.belrozo.videobox.conference.model.message.ConfUICmd;
import com.belrozo.videobox.conference.model.message.ConfInnerMsg;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.model.node.InnerMsgNode;
import com.belrozo.videobox.conference.model.node.UIEventsNode;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.util.ZMLog;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.ZoomSDK;
import us.zoom.videomeetings.R;

/**
 * The meeting screen: takes its nodes from ConfContextHolder and attaches the dialog and tip
 * sessions to them while it lives. The engine's events reach it through ConfControllerMgr. It hands
 * the reaction panel's choices to the engine, and its video area's gestures go through the
 * immersive touch handler. Back leaves the meeting, and the screen closes when its meeting ends.
 */
public class ConfActivity extends ZMActivity implements ZmEmojiReactionSendingPanel.OnSelectListener,
        ZmImmersiveTouchEventHandler.OnTouchListener, MeetingServiceListener {
    private static final String TAG = "ConfActivity";
    /**
     * Final and created with the activity, so the video view's touch listener and this screen
     * share the one handler whose callbacks come back here.
     */
    public final ZmImmersiveTouchEventHandler immersiveTouchHandler = new ZmImmersiveTouchEventHandler();
    /**
     * Both sessions are created in onCreate and used until onDestroy, and onActivityResult relies
     * on both existing.
     */
    public ConfMainDialogSession mainDialogSession;
    public TipSession tipSession;
    /** The immersive layout's units over the video area while immersive mode is on. */
    public List<ZmUserVideoRenderUnit> immersiveUnits = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // before the layout: the reaction panel draws its emojis through the application
        if (VideoBoxApplication.init(getApplication())) {
            // Only the first init for this Application registers the controller listener, so
            // recreating the screen does not add a second one.
            ConfControllerMgr.registerListener();
        }
        setContentView(R.layout.zm_conf_activity);
        immersiveTouchHandler.setTouchListener(this);
        // The handler's listener is set before the handler is attached to the video view, so its
        // click, zoom and drag callbacks always have a receiver.
        findViewById(R.id.videoView).setOnTouchListener(immersiveTouchHandler);
        ConfContextHolder holder = ConfContextHolder.getInstance();
        // Both nodes are keyed to this activity for the CONF session, and releaseNodes(this) frees
        // them in onDestroy.
        UIEventsNode uiEventsNode = holder.getUIEventsNode(this, ZmUISessionType.CONF);
        InnerMsgNode innerMsgNode = holder.getInnerMsgNode(this, ZmUISessionType.CONF);
        innerMsgNode.addInnerMsgType(new AnnounceTextHandler(this), ZmConfInnerMsgType.ANNOUNCE_TEXT_IN_UI);
        // All four immersive commands go to one handler, which treats DISABLE differently from the
        // other three.
        uiEventsNode.addUICommands(new ImmersiveHandler(this), EnumSet.of(ZmConfUICmdType.IMMERSE_MODE_ENABLE,
                ZmConfUICmdType.IMMERSE_MODE_UPDATE, ZmConfUICmdType.IMMERSE_MODE_UPDATE_RELOAD, ZmConfUICmdType.IMMERSE_MODE_DISABLE));
        // The sessions are built on the same two nodes as the handlers above and attached to the
        // MAIN group. Tip is attached after main and detached before it.
        mainDialogSession = new ConfMainDialogSession(uiEventsNode, innerMsgNode);
        tipSession = new TipSession(uiEventsNode, innerMsgNode);
        mainDialogSession.onAttach(this, ZmContextGroupSessionType.MAIN);
        tipSession.onAttach(this, ZmContextGroupSessionType.MAIN);
        ((ZmEmojiReactionSendingPanel) findViewById(R.id.emojiReactionPanel)).setListener(this);
        // Added last and removed first in onDestroy, so status changes only arrive while the
        // sessions are attached.
        ZoomSDK.getInstance().getMeetingService().addListener(this);
    }

    @Override
    public void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode) {
        // Closes as soon as the status is DISCONNECTING. Every other status, including one that
        // carries an error code, leaves the screen open.
        if (meetingStatus == MeetingStatus.MEETING_STATUS_DISCONNECTING) {
            finish();
        }
    }

    /** Back is the meeting UI's leave; with no meeting to leave, it closes the screen. */
    @Override
    public void onBackPressed() {
        // The leave is requested first. The default back, which finishes the screen, runs only if
        // nothing has finished it yet.
        ConfMgr.getInstance().leaveConference();
        if (!isFinishing()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onRaiseHand(boolean raise) {
        return ConfMgr.getInstance().raiseMyHand(raise);
    }

    @Override
    public void onSelectVideoEmojiReaction(int code, int skinTone, boolean feedback) {
        // The feedback flag picks the call: feedback sends only the code, and a reaction sends the
        // code and the skin tone.
        if (feedback) {
            ConfMgr.getInstance().sendFeedback(code);
        } else {
            ConfMgr.getInstance().sendVideoEmojiReaction(code, skinTone);
        }
    }

    @Override
    public void onSelectVideoEmojiReaction(String emoji) {
        // the panel sends reactions by code only
    }

    @Override
    public void onClick(float downX, float downY) {
        // Gestures on the video area are only logged, and the immersive units are not consulted
        // here.
        ZMLog.d(TAG, "video area click %f,%f", downX, downY);
    }

    @Override
    public void onZoomBegan(float downX, float downY) {
        ZMLog.d(TAG, "video area zoom began %f,%f", downX, downY);
    }

    @Override
    public void onZooming(double scale, float scaleCenterX, float scaleCenterY) {
        ZMLog.d(TAG, "video area zooming %f at %f,%f", scale, scaleCenterX, scaleCenterY);
    }

    @Override
    public void onZoomFinished() {
        ZMLog.d(TAG, "video area zoom finished");
    }

    @Override
    public void onDragBegan(float downX, float downY) {
        ZMLog.d(TAG, "video area drag began %f,%f", downX, downY);
    }

    @Override
    public void onDragging(float dragX, float dragY) {
        ZMLog.d(TAG, "video area dragging %f,%f", dragX, dragY);
    }

    @Override
    public void onDragFinished() {
        ZMLog.d(TAG, "video area drag finished");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The tip session gets first refusal. The main dialog session sees the result only when
        // tip returns false, so a result is never handled twice.
        if (!tipSession.onActivityResult(this, requestCode, resultCode, data)) {
            mainDialogSession.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // The SDK listener is dropped before the sessions detach, and the nodes are released last
        // because the sessions were built on them.
        ZoomSDK.getInstance().getMeetingService().removeListener(this);
        tipSession.onDetach(this);
        mainDialogSession.onDetach(this);
        ConfContextHolder.getInstance().releaseNodes(this);
        super.onDestroy();
    }

    /** Renders the immersive layout over the video area when immersive mode turns on or changes. */
    static final class ImmersiveHandler extends WeakUICommandHandler<ConfActivity> {
        ImmersiveHandler(ConfActivity activity) {
            super(activity);
        }

        @Override
        public <T> boolean handleUICommand(@NonNull ConfUICmd<T> uiCmd) {
            ConfActivity activity = mRef.get();
            // An empty reference means the screen is gone, and returning false reports the command
            // as unhandled.
            if (activity == null) {
                return false;
            }
            if (uiCmd.getType() == ZmConfUICmdType.IMMERSE_MODE_DISABLE) {
                // Disable assigns a fresh empty list instead of clearing the old one, so a list
                // handed out earlier keeps its units.
                activity.immersiveUnits = new ArrayList<>();
            } else {
                View video = activity.findViewById(R.id.videoView);
                // The units are computed for the video view's current size in pixels. Before
                // layout, that size is 0 by 0.
                activity.immersiveUnits = ZmImmersiveMgr.getInstance().getDataMgr().renderUnits(video.getWidth(), video.getHeight());
            }
            return true;
        }
    }

    /** Reads the text of an ANNOUNCE_TEXT_IN_UI message out on the view it names. */
    static final class AnnounceTextHandler extends WeakInnerMsgHandler<ConfActivity> {
        AnnounceTextHandler(ConfActivity activity) {
            super(activity);
        }

        @Override
        public <T> boolean handleInnerMsg(ConfInnerMsg<T> msg) {
            ConfActivity activity = mRef.get();
            // Only AnnounceTextData payloads are read. Any other data, or a screen that is gone,
            // returns false.
            if (activity == null || !(msg.getData() instanceof AnnounceTextData)) {
                return false;
            }
            AnnounceTextData data = (AnnounceTextData) msg.getData();
            View view = activity.findViewById(data.getViewResId());
            // The view id comes from the message. If that view is not in this screen's layout,
            // nothing is announced and false is returned.
            if (view == null) {
                return false;
            }
            // The string resource is resolved in the activity's context and spoken through the
            // view's accessibility announcement.
            view.announceForAccessibility(activity.getString(data.getStringResId()));
            return true;
        }
    }
}
