/*
 * A reaction panel that inflates a layout of emoji buttons and five feedback toggles (yes, no,
 * slower, faster, raise hand), handles every click itself and forwards each choice to an
 * OnSelectListener. The toggles share the single selectedId field, so at most one of them shows as
 * selected at a time. init seeds that selection from the current user through updateCurrentStatus.
 * Every click and status update ends in refreshBtnVisibility, which copies selectedId into the
 * views. Clicks do nothing until setListener has supplied a listener.
 */
package com.belrozo.videobox.confapp.meeting.reaction;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.tracking.MeetingEventTracker;
import com.belrozo.videobox.util.EmojiUtil;

import us.zoom.videomeetings.R;

public class ZmEmojiReactionSendingPanel extends LinearLayout implements View.OnClickListener {
  public View fasterBg;
  public View feedBacks;
  public ImageView mBtnClap;
  public TextView mBtnFaster;
  public ImageView mBtnHeart;
  public ImageView mBtnJoy;
  public TextView mBtnNo;
  public ImageView mBtnOpenMouth;
  public TextView mBtnRaiseHand;
  public TextView mBtnSlower;
  public ImageView mBtnTada;
  public ImageView mBtnThumbup;
  public TextView mBtnYes;
  /**
   * Receives every selection; while null, onClick returns at once and the selection stays
   * unchanged.
   */
  public OnSelectListener mListener;
  public View noBg;
  public View raiseHandBg;
  /**
   * Holds the view id of the selected toggle's label (btnYes, btnNo, ...), never the id of the
   * background view that was clicked. View.NO_ID means none is selected.
   */
  public int selectedId = View.NO_ID;
  public View slowerBg;
  public View yesBg;
  public View emojis;
  
  public ZmEmojiReactionSendingPanel(Context context) {
    super(context);
    init(context);
  }

  /**
   * The order matters: every view is looked up before listeners and descriptions are attached.
   * updateCurrentStatus runs last because refreshBtnVisibility reads the background views found
   * above.
   */
  private void init(Context context) {
    View.inflate(context, R.layout.zm_emoji_reaction_sending_panel, this);
    this.emojis = findViewById(R.id.emojis);
    this.mBtnHeart = findViewById(R.id.btnHeart);
    this.mBtnJoy = findViewById(R.id.btnJoy);
    this.mBtnOpenMouth = findViewById(R.id.btnOpenMouth);
    this.mBtnTada = findViewById(R.id.btnTada);
    this.mBtnClap = findViewById(R.id.btnClap);
    this.mBtnThumbup = findViewById(R.id.btnThumbup);
    this.feedBacks = findViewById(R.id.feedbacks);
    this.mBtnYes = findViewById(R.id.btnYes);
    this.mBtnNo = findViewById(R.id.btnNo);
    this.mBtnSlower = findViewById(R.id.btnSlower);
    this.mBtnFaster = findViewById(R.id.btnFaster);
    this.mBtnRaiseHand = findViewById(R.id.btnRaiseHand);
    this.yesBg = findViewById(R.id.yesBg);
    this.noBg = findViewById(R.id.noBg);
    this.slowerBg = findViewById(R.id.slowerBg);
    this.fasterBg = findViewById(R.id.fasterBg);
    this.raiseHandBg = findViewById(R.id.raiseHandBg);
    this.mBtnHeart.setOnClickListener(this);
    this.mBtnJoy.setOnClickListener(this);
    this.mBtnOpenMouth.setOnClickListener(this);
    this.mBtnTada.setOnClickListener(this);
    this.mBtnClap.setOnClickListener(this);
    this.mBtnThumbup.setOnClickListener(this);
    // Clicks are registered on the background containers, not on the labels, so onClick sees the
    // *Bg ids while selectedId stores the label ids.
    this.yesBg.setOnClickListener(this);
    this.noBg.setOnClickListener(this);
    this.slowerBg.setOnClickListener(this);
    this.fasterBg.setOnClickListener(this);
    this.raiseHandBg.setOnClickListener(this);
    Resources resources = getResources();
    if (resources != null) {

      // Each spoken description formats the toggle's visible label into the shared button template
      // string.
      this.yesBg.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142, new Object[]{getResources().getString(R.string.zm_mm_lbl_yes_12050)}));
      this.noBg.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142, new Object[]{getResources().getString(R.string.zm_mm_lbl_no_12050)}));
      this.slowerBg.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142, new Object[]{getResources().getString(R.string.zm_reaction_label_slow_234726)}));
      this.fasterBg.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142, new Object[]{getResources().getString(R.string.zm_reaction_label_fast_234726)}));
      this.raiseHandBg.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142, new Object[]{getResources().getString(R.string.zm_btn_raise_hand)}));
    }
    // Clap and thumbs-up are drawn with the user's current skin tone, using the same codes 1 and 2
    // that onClick later sends for them.
    int skinTone = EmojiUtil.getSkinTone();
    Drawable clap = ZmEmojiReactionMgr.getInstance().getEmojiDrawableCtrl().getNormalVideoReactionDrawable(1, skinTone);
    Drawable thumbup = ZmEmojiReactionMgr.getInstance().getEmojiDrawableCtrl().getNormalVideoReactionDrawable(2, skinTone);
    this.mBtnClap.setImageDrawable(clap);
    this.mBtnThumbup.setImageDrawable(thumbup);
    // Each section is hidden with GONE when the manager reports its reaction mode disabled, so it
    // takes no layout space.
    this.emojis.setVisibility(ZmEmojiReactionMgr.getInstance().getVideoEmojiCtrl().isNormalVideoEmojiReactionEnable() ? View.VISIBLE : View.GONE);
    this.feedBacks.setVisibility(ZmEmojiReactionMgr.getInstance().getVideoEmojiCtrl().isNVFVideoEmojiReactionEnable() ? View.VISIBLE : View.GONE);
    // The raise-hand toggle is hidden in view-only meetings.
    this.raiseHandBg.setVisibility(ConfMgr.getInstance().isViewOnlyMeeting() ? View.GONE : View.VISIBLE);
    updateCurrentStatus();
  }
  
  public ZmEmojiReactionSendingPanel(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }
  
  public ZmEmojiReactionSendingPanel(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }
  
  /**
   * A toggle click compares selectedId with its own label id. If they match, the listener gets
   * code 0 and the selection is cleared. Otherwise the listener gets that toggle's code and the
   * toggle becomes selected, which also deselects any other toggle.
   */
  public void onClick(View view) {
    int eventCode;
    if (this.mListener == null)
      return; 
    int id = view.getId();
    // eventCode is passed to MeetingEventTracker. -1 means nothing is reported.
    if (id == R.id.btnHeart) {
      this.mListener.onSelectVideoEmojiReaction(3, 1, false);
      eventCode = 97;
    } else if (id == R.id.btnJoy) {
      this.mListener.onSelectVideoEmojiReaction(4, 1, false);
      eventCode = 98;
    } else if (id == R.id.btnOpenMouth) {
      this.mListener.onSelectVideoEmojiReaction(5, 1, false);
      eventCode = 99;
    } else if (id == R.id.btnTada) {
      this.mListener.onSelectVideoEmojiReaction(6, 1, false);
      eventCode = 100;
    } else if (id == R.id.btnClap) {
      // Only clap and thumbs-up pass the live skin tone; the other emoji always pass 1.
      this.mListener.onSelectVideoEmojiReaction(1, EmojiUtil.getSkinTone(), false);
      eventCode = -1;
    } else if (id == R.id.btnThumbup) {
      this.mListener.onSelectVideoEmojiReaction(2, EmojiUtil.getSkinTone(), false);
      eventCode = 90;
    } else if (id == R.id.yesBg) {
      // Example: with btnYes selected, tapping yesBg sends (0, 1, true) and sets NO_ID. Tapping
      // noBg instead sends (3, 1, true) and selects btnNo, and refreshBtnVisibility then unselects
      // yesBg.
      if (this.selectedId == R.id.btnYes) {
        this.mListener.onSelectVideoEmojiReaction(0, 1, true);
        this.selectedId = View.NO_ID;
        eventCode = -1;
      } else {
        this.mListener.onSelectVideoEmojiReaction(2, 1, true);
        eventCode = 84;
        this.selectedId = R.id.btnYes;
      } 
    } else if (id == R.id.noBg) {
      if (this.selectedId == R.id.btnNo) {
        this.mListener.onSelectVideoEmojiReaction(0, 1, true);
        this.selectedId = View.NO_ID;
        eventCode = -1;
      } else {
        this.mListener.onSelectVideoEmojiReaction(3, 1, true);
        eventCode = 85;
        this.selectedId = R.id.btnNo;
      } 
    } else if (id == R.id.slowerBg) {
      if (this.selectedId == R.id.btnSlower) {
        this.mListener.onSelectVideoEmojiReaction(0, 1, true);
        this.selectedId = View.NO_ID;
        eventCode = -1;
      } else {
        this.mListener.onSelectVideoEmojiReaction(5, 1, true);
        eventCode = 86;
        this.selectedId = R.id.btnSlower;
      } 
    } else if (id == R.id.fasterBg) {
      if (this.selectedId == R.id.btnFaster) {
        this.mListener.onSelectVideoEmojiReaction(0, 1, true);
        this.selectedId = View.NO_ID;
        eventCode = -1;
      } else {
        this.mListener.onSelectVideoEmojiReaction(4, 1, true);
        eventCode = 87;
        this.selectedId = R.id.btnFaster;
      } 
    } else {
      // Raise hand reports no tracking event, and it changes the selection only when the listener
      // returns true. A refused request leaves the panel as it was.
      eventCode = -1;
      if (id == R.id.raiseHandBg)
        if (this.selectedId == R.id.btnRaiseHand) {
          if (this.mListener.onRaiseHand(false)) {
            this.selectedId = View.NO_ID;
          } 
        } else {
          if (this.mListener.onRaiseHand(true))
            this.selectedId = R.id.btnRaiseHand; 
        }  
    } 
    if (eventCode != -1)
      MeetingEventTracker.reportViewOption(eventCode); 
    // The views are refreshed after every click, including clicks on views that change no state.
    refreshBtnVisibility();
  }
  
  /**
   * Each background is marked selected exactly when selectedId equals its label's id. The
   * raise-hand label and its spoken description then switch between the lower-hand and raise-hand
   * wording.
   */
  public void refreshBtnVisibility() {
    View view = this.yesBg;
    if (view != null)
      view.setSelected((this.selectedId == R.id.btnYes)); 
    view = this.noBg;
    if (view != null)
      view.setSelected((this.selectedId == R.id.btnNo)); 
    view = this.slowerBg;
    if (view != null)
      view.setSelected((this.selectedId == R.id.btnSlower)); 
    view = this.fasterBg;
    if (view != null)
      view.setSelected((this.selectedId == R.id.btnFaster)); 
    view = this.raiseHandBg;
    if (view != null)
      view.setSelected((this.selectedId == R.id.btnRaiseHand)); 
    if (this.mBtnRaiseHand != null && getResources() != null)
      if (this.selectedId == R.id.btnRaiseHand) {
        this.mBtnRaiseHand.setText(R.string.zm_btn_lower_hand);
        this.raiseHandBg.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142, new Object[]{getResources().getString(R.string.zm_btn_lower_hand)}));
      } else {
        this.mBtnRaiseHand.setText(R.string.zm_btn_raise_hand);
        this.raiseHandBg.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142, new Object[]{getResources().getString(R.string.zm_btn_raise_hand)}));
      }  
  }
  
  /**
   * Replaces any previous listener; passing null turns clicks into no-ops.
   */
  public void setListener(OnSelectListener listener) {
    this.mListener = listener;
  }
  
  /**
   * Re-reads the user's feedback from the conference and re-derives selectedId. Feedback 2, 3, 4
   * and 5 match the codes onClick sends for yes, no, faster and slower.
   */
  public void updateCurrentStatus() {
    CmmUser cmmUser = ConfMgr.getInstance().getMyself();
    // With no current user, or a feedback value outside 1 to 5, selectedId keeps its previous
    // value rather than being cleared.
    if (cmmUser != null) {
      switch (cmmUser.getFeedback()) {
      default:
        break;
      case 5:
        this.selectedId = R.id.btnSlower;
        break;
      case 4:
        this.selectedId = R.id.btnFaster;
        break;
      case 3:
        this.selectedId = R.id.btnNo;
        break;
      case 2:
        this.selectedId = R.id.btnYes;
        break;
      case 1:
        this.selectedId = R.id.btnRaiseHand;
        break;
      } 
      // A raised hand overrides any feedback. For example, feedback 2 with the hand raised selects
      // btnRaiseHand, not btnYes.
      if (cmmUser.getRaiseHandState())
        this.selectedId = R.id.btnRaiseHand; 
    } 
    refreshBtnVisibility();
  }
  
  /**
   * onRaiseHand returns whether the panel should flip its raise-hand selection.
   */
  public static interface OnSelectListener {
    boolean onRaiseHand(boolean raise);
    
    void onSelectVideoEmojiReaction(int code, int skinTone, boolean feedback);
    
    void onSelectVideoEmojiReaction(String emoji);
  }
}
