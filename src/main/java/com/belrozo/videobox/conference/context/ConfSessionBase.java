/*
 * Default session for a screen. It keeps the nodes given at construction and tracks the activity
 * between onAttach and onDetach. Every UI and inner-message callback is a no-op that returns
 * false, so subclasses override only what they handle.
 */
package com.belrozo.videobox.conference.context;

import android.app.Dialog;
import android.content.Intent;

import com.belrozo.videobox.conference.context.cache.UserEventInfo;
import com.belrozo.videobox.conference.model.ZmDialogFragmentType;
import com.belrozo.videobox.conference.model.handler.InnerMsgHandler;
import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.message.ConfInnerMsg;
import com.belrozo.videobox.conference.model.message.ConfUICmd;
import com.belrozo.videobox.conference.model.message.ZmAlertDialogType;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.model.node.InnerMsgNode;
import com.belrozo.videobox.conference.model.node.UIEventsNode;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;

/**
 * Base of the screen's sessions: holds the screen's nodes and activity while attached. onAttach
 * calls addCommands and onDetach calls onDestroy, so a session may subscribe in either pair.
 * Every callback here handles nothing and returns false.
 */
public class ConfSessionBase implements UICommandHandler, InnerMsgHandler {
    public UIEventsNode mUiEventsNode;
    public InnerMsgNode mInnerMsgNode;
    public ZMActivity mActivity;
    /**
     * Public sets and maps where subclasses record their subscribed types and open dialogs; this
     * base never fills or reads them.
     */
    public HashSet<ZmConfUICmdType> uiCmdTypes = new HashSet<>();
    public HashSet<ZmConfInnerMsgType> innerMsgTypes = new HashSet<>();
    public HashMap<ZmDialogFragmentType, ZMDialogFragment> dialogFragments = new HashMap<>();
    public HashMap<ZmAlertDialogType, Dialog> alertDialogs = new HashMap<>();

    public ConfSessionBase(UIEventsNode uiEventsNode, InnerMsgNode innerMsgNode) {
        mUiEventsNode = uiEventsNode;
        mInnerMsgNode = innerMsgNode;
    }

    public void onAttach(ZMActivity activity, ZmContextGroupSessionType sessionType) {
        // The activity is set before addCommands, so a subclass can use mActivity while it
        // subscribes.
        mActivity = activity;
        addCommands(activity, sessionType);
    }

    public void onDetach(ZMActivity activity) {
        // onDestroy runs while mActivity is still set; the field is cleared only afterwards.
        onDestroy(activity);
        mActivity = null;
    }

    public void addCommands(ZMActivity activity, ZmContextGroupSessionType sessionType) {
    }

    public void onDestroy(ZMActivity activity) {
    }

    public boolean onActivityResult(ZMActivity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public <T> boolean handleInnerMsg(ConfInnerMsg<T> msg) {
        return false;
    }

    @Override
    public <T> boolean handleUICommand(ConfUICmd<T> cmd) {
        return false;
    }

    @Override
    public boolean onUserEvents(boolean overflow, int type, List<UserEventInfo> events) {
        return false;
    }

    @Override
    public boolean onUserStatusChanged(int cmd, long userId, int arg) {
        return false;
    }

    @Override
    public boolean onUsersStatusChanged(boolean overflow, int cmd, List<Long> userIds) {
        return false;
    }
}
