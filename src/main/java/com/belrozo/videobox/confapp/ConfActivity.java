package com.belrozo.videobox.confapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.conference.context.ConfContextHolder;
import com.belrozo.videobox.conference.context.ZmContextGroupSessionType;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.context.session.ConfMainDialogSession;
import com.belrozo.videobox.conference.context.session.TipSession;
import com.belrozo.videobox.conference.control.ConfControllerMgr;
import com.belrozo.videobox.conference.model.data.event.AnnounceTextData;
import com.belrozo.videobox.conference.model.handler.WeakInnerMsgHandler;
import com.belrozo.videobox.conference.model.message.ConfInnerMsg;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;
import com.belrozo.videobox.conference.model.node.InnerMsgNode;
import com.belrozo.videobox.conference.model.node.UIEventsNode;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * The meeting screen: takes its nodes from ConfContextHolder and attaches the dialog and tip
 * sessions to them while it lives. The engine's events reach it through ConfControllerMgr.
 */
public class ConfActivity extends ZMActivity {
    public ConfMainDialogSession mainDialogSession;
    public TipSession tipSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zm_conf_activity);
        if (VideoBoxApplication.init(getApplication())) {
            ConfControllerMgr.registerListener();
        }
        ConfContextHolder holder = ConfContextHolder.getInstance();
        UIEventsNode uiEventsNode = holder.getUIEventsNode(this, ZmUISessionType.CONF);
        InnerMsgNode innerMsgNode = holder.getInnerMsgNode(this, ZmUISessionType.CONF);
        innerMsgNode.addInnerMsgType(new AnnounceTextHandler(this), ZmConfInnerMsgType.ANNOUNCE_TEXT_IN_UI);
        mainDialogSession = new ConfMainDialogSession(uiEventsNode, innerMsgNode);
        tipSession = new TipSession(uiEventsNode, innerMsgNode);
        mainDialogSession.onAttach(this, ZmContextGroupSessionType.MAIN);
        tipSession.onAttach(this, ZmContextGroupSessionType.MAIN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!tipSession.onActivityResult(this, requestCode, resultCode, data)) {
            mainDialogSession.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        tipSession.onDetach(this);
        mainDialogSession.onDetach(this);
        ConfContextHolder.getInstance().releaseNodes(this);
        super.onDestroy();
    }

    /** Reads the text of an ANNOUNCE_TEXT_IN_UI message out on the view it names. */
    static final class AnnounceTextHandler extends WeakInnerMsgHandler<ConfActivity> {
        AnnounceTextHandler(ConfActivity activity) {
            super(activity);
        }

        @Override
        public <T> boolean handleInnerMsg(ConfInnerMsg<T> msg) {
            ConfActivity activity = mRef.get();
            if (activity == null || !(msg.getData() instanceof AnnounceTextData)) {
                return false;
            }
            AnnounceTextData data = (AnnounceTextData) msg.getData();
            View view = activity.findViewById(data.getViewResId());
            if (view == null) {
                return false;
            }
            view.announceForAccessibility(activity.getString(data.getStringResId()));
            return true;
        }
    }
}
