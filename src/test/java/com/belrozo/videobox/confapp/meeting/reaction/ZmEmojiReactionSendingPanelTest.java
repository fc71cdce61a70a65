/*
 * Taps the buttons of the emoji reaction panel inside a Robolectric ConfActivity and checks three
 * effects against the singletons. These are what ConfMgr records as sent, the myself user's
 * feedback and raise-hand state, and the MonitorLogService event whose reason is the tracked
 * option. Each test starts from a new CmmUser and a new activity. open() destroys the previous
 * activity before building another, so a panel shows the user state that holds at its creation.
 * tearDown destroys the last activity and clears viewOnlyMeeting, since ConfMgr outlives each
 * test.
 */
package com.belrozo.videobox.confapp.meeting.reaction;

import static org.junit.Assert.*;

import android.view.View;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfActivity;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.ptapp.MonitorLogService;
import com.belrozo.videobox.util.EmojiUtil;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import us.zoom.videomeetings.R;

@RunWith(RobolectricTestRunner.class)
public class ZmEmojiReactionSendingPanelTest {
    private final ConfMgr confMgr = ConfMgr.getInstance();
    private ActivityController<ConfActivity> controller;
    private ZmEmojiReactionSendingPanel panel;

    @Before
    public void setUp() {
        // A new user means feedback and hand state never carry over from an earlier test.
        confMgr.myself = new CmmUser();
        panel = open();
    }

    private ZmEmojiReactionSendingPanel open() {
        // controller is null only in setUp, because JUnit makes a new test instance each time.
        // Later calls tear down the running activity first.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        controller = Robolectric.buildActivity(ConfActivity.class).setup();
        return controller.get().findViewById(R.id.emojiReactionPanel);
    }

    @After
    public void tearDown() {
        // The activity is destroyed so it does not stay alive into the next test.
        controller.pause().stop().destroy();
        confMgr.viewOnlyMeeting = false;
    }

    /** Taps the view and returns the option tracked for it, or -1 when nothing was tracked. */
    private int tap(int id) {
        // The event list is static and shared, so it is cleared first; that way get(0) is always
        // this tap's event.
        MonitorLogService.events.clear();
        panel.findViewById(id).performClick();
        // -1 can stand for "not tracked" because every reason the tests expect is positive.
        return MonitorLogService.events.isEmpty() ? -1 : MonitorLogService.events.get(0).getReason();
    }

    private String sent() {
        // Formats as "reaction,skinTone"; both values are read from ConfMgr after the tap.
        return confMgr.sentEmojiReaction + "," + confMgr.sentEmojiSkinTone;
    }

    @Test
    public void eachTapReachesTheEngineAndTracksItsOption() {
        // With skin tone 3 set, the heart still goes out with tone 1, while thumbs-up ("2,3") and
        // clap ("1,3") carry tone 3. The test therefore expects the tone to apply only to those
        // two.
        EmojiUtil.setSkinTone(3);
        assertEquals(97, tap(R.id.btnHeart));
        assertEquals("3,1", sent());
        assertEquals(98, tap(R.id.btnJoy));
        assertEquals(99, tap(R.id.btnOpenMouth));
        assertEquals(100, tap(R.id.btnTada));
        assertEquals("6,1", sent());
        assertEquals(90, tap(R.id.btnThumbup));
        assertEquals("2,3", sent());
        assertEquals(-1, tap(R.id.btnClap));
        assertEquals("1,3", sent());
        // Yes, no, slower and faster are expected to set feedback to 2, 3, 5 and 4, with yes and
        // no selected one at a time.
        assertEquals(84, tap(R.id.yesBg));
        assertEquals(2, confMgr.myself.feedback);
        assertTrue(panel.yesBg.isSelected());
        assertEquals(85, tap(R.id.noBg));
        assertEquals(3, confMgr.myself.feedback);
        assertTrue(panel.noBg.isSelected());
        assertFalse(panel.yesBg.isSelected());
        assertEquals(86, tap(R.id.slowerBg));
        assertEquals(5, confMgr.myself.feedback);
        assertEquals(87, tap(R.id.fasterBg));
        assertEquals(4, confMgr.myself.feedback);
        // Tapping the selected faster button again clears the feedback to 0, logs no event and
        // unselects the button.
        assertEquals(-1, tap(R.id.fasterBg));
        assertEquals(0, confMgr.myself.feedback);
        assertFalse(panel.fasterBg.isSelected());
    }

    @Test
    public void raiseAndLowerHandFollowTheEngine() {
        // Raising a hand changes state, selection and label but logs no event.
        assertEquals(-1, tap(R.id.raiseHandBg));
        assertTrue(confMgr.myself.raiseHandState);
        assertTrue(panel.raiseHandBg.isSelected());
        assertEquals("Lower Hand", panel.mBtnRaiseHand.getText().toString());
        tap(R.id.raiseHandBg);
        assertFalse(confMgr.myself.raiseHandState);
        assertEquals("Raise Hand", panel.mBtnRaiseHand.getText().toString());
        // the engine refuses a change that is already made: the panel keeps its selection
        confMgr.myself.raiseHandState = true;
        tap(R.id.raiseHandBg);
        assertFalse(panel.raiseHandBg.isSelected());
    }

    @Test
    public void selectionFollowsTheMyselfUser() {
        // The feedback is set before open(), so the new panel shows it as selected from the start.
        confMgr.myself.feedback = 3;
        assertTrue(open().noBg.isSelected());
        confMgr.myself.raiseHandState = true;
        // In a view-only meeting, the raise-hand button is hidden but keeps its selection. The no
        // button is left unselected even though the feedback is still 3.
        confMgr.viewOnlyMeeting = true;
        ZmEmojiReactionSendingPanel p = open();
        assertTrue(p.raiseHandBg.isSelected());
        assertFalse(p.noBg.isSelected());
        assertEquals(View.GONE, p.raiseHandBg.getVisibility());
    }
}
