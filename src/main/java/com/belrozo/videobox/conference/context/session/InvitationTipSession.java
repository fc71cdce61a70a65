/*
 * Shows a tip with the number of invitations sent when an activity returns an OK result for
 * request code 3001. onActivityResult picks out that result, and handleInvitationsIntent reads the
 * count from the Intent. It then shows the tip at once or, with spoken feedback on, posts it
 * through the shared Handler one second later. onDestroy empties that Handler so a waiting tip
 * cannot run after teardown.
 */
package com.belrozo.videobox.conference.context.session;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.context.ConfSessionBase;
import com.belrozo.videobox.conference.model.node.InnerMsgNode;
import com.belrozo.videobox.conference.model.node.UIEventsNode;
import com.belrozo.videobox.view.TipView;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.utils.ZmAccessibilityUtils;
import us.zoom.videomeetings.R;

public class InvitationTipSession extends ConfSessionBase {
  /**
   * Built without a Looper argument, so it posts to the Looper of the thread that creates the
   * session.
   */
  public Handler handler = new Handler();

  public InvitationTipSession(UIEventsNode mUiEventsNode, InnerMsgNode mInnerMsgNode) {
    super(mUiEventsNode, mInnerMsgNode);
  }
  /**
   * Nothing is shown when no activity is attached. The count both picks the plural form for the
   * current locale and fills the format argument, so 3 gives that form with 3 in it.
   */
  private void showInvitationsSent(int invitationsCount) {
    ZMActivity activityRef = mActivity;
    if (activityRef == null) {
      return;
    }
    Resources res = activityRef.getResources();
    String tip = res.getQuantityString(R.plurals.zm_msg_invitations_sent, invitationsCount,
        invitationsCount);
    TipView.show(activityRef.getSupportFragmentManager(),
        "tip_invitations_sent", null, tip, R.drawable.zm_ic_tick,
        0, 0, 3000L);
  }

  private void handleInvitationsIntent(@Nullable Intent data) {
    ZMActivity activityRef = mActivity;
    if (activityRef == null || data == null) {
      return;
    }
    // A missing extra reads as 0, and a tip is still shown for a count of zero.
    final int invitationsCount = data.getIntExtra("invitations_count", 0);
    if (ZmAccessibilityUtils.isSpokenFeedbackEnabled(mActivity)) {
      // give the screen reader time before the tip is shown
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
            showInvitationsSent(invitationsCount);
        }
      }, 1000);
    } else {
      showInvitationsSent(invitationsCount);
    }
  }

  /**
   * With no activity it returns false without asking the base class. An OK result for 3001 returns
   * true even when data is null, in which case no tip is shown; anything else goes to super.
   */
  @Override
  public boolean onActivityResult(@NonNull ZMActivity activity, int requestCode, int resultCode, @Nullable Intent data) {
    ZMActivity activityRef = mActivity;
    if (activityRef == null) {
      return false;
    }
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == 3001) {
        handleInvitationsIntent(data);
        return true;
      }
    }
    return super.onActivityResult(activity, requestCode, resultCode, data);
  }

  @Override
  public void onDestroy(@NonNull ZMActivity activity) {
    // A null token removes every pending callback, including a tip still inside its one-second
    // delay.
    handler.removeCallbacksAndMessages(null);
    super.onDestroy(activity);
  }
}
