/*
 * Drives the dashboard's live-classes tab and the meeting-session screen under Robolectric against
 * a backend started fresh for each test, whose data the tests edit to change what the app
 * receives. The helpers build the dashboard, switch to the fifth tab and wait until three rows are
 * bound; tests then tap rows, calendar dates or Join, while waitFor pumps the main looper until
 * replies from background threads have landed. Join hands its intent to a new ZoomSession, which
 * in turn starts the meeting screen, another session or the scheduled-classes screen. The tests
 * follow that chain through the intents each activity records. The SDK's static instance is
 * cleared before each test so that meeting state from one test never reaches the next.
 */
package com.app.EdugorillaTest1.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import com.app.EdugorillaTest1.Adapter.SchedulesLiveClassAdapter;
import com.app.EdugorillaTest1.Fragments.MyLiveClassesFragment;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.StartApp;
import com.belrozo.videobox.confapp.ConfActivity;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.time.temporal.ChronoUnit;
import java.util.function.BooleanSupplier;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.ZoomSDK;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class LiveClassesTest {

    /**
     * Compared against the component of each started intent to tell that a session launched the
     * meeting screen.
     */
    private static final String MEETING_SCREEN = ConfActivity.class.getName();
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        // Clears the SDK's static field named instance through reflection, so meeting status,
        // meeting numbers and the pinned user from an earlier test are not kept there.
        Field sdk = ZoomSDK.class.getDeclaredField("instance");
        sdk.setAccessible(true);
        sdk.set(null, null);
        // Started for each test and stopped in stop(), so any edit a test makes to backend.data
        // stays within that test.
        backend = StartApp.startBackend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Polls at most 100 times, idling the main looper and sleeping 50 ms between checks, which
     * gives background replies about five seconds to arrive. It then asserts the condition, so a
     * timeout fails the test instead of returning. An interrupt is rethrown unchecked so callers
     * and lambdas need no throws clause.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** Waits until the activity starts the named screen, and returns that intent. */
    private static Intent started(Activity from, String className) {
        // A one-element array because the lambda can only write through an effectively final
        // holder. Each poll consumes one recorded start, so intents for other classes that come
        // earlier are dropped, and the first match is kept.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && className.equals(next.getComponent().getClassName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Starts the dashboard and taps its Live tab. */
    private MyLiveClassesFragment liveTab() {
        // setup() runs create through resume, and visible() attaches the window so the tabs and
        // the list actually get laid out.
        MainDashboard md = Robolectric.buildActivity(MainDashboard.class).setup().visible().get();
        // The number of tabs depends on the fetched feature flags (see MainDashboardTest), so the
        // test waits for all five before tapping index 4.
        waitFor(() -> md.tl_bottom_nav.getTabCount() == 5);
        md.tl_bottom_nav.getTabAt(4).view.performClick();
        assertEquals(4, md.vp_dashbord.getCurrentItem());
        MyLiveClassesFragment tab = (MyLiveClassesFragment) md.dashBoardAdapter.getItem(4);
        // Waits for both the data and the bound rows, because the data can arrive before the
        // adapter has laid out its children, and row() needs bound view holders.
        waitFor(() -> tab.all_classes_data.size() == 3 && tab.all_class_recycler_view.getChildCount() == 3);
        return tab;
    }

    /** Taps Join on a row and starts the ZoomSession it asks for. */
    private static ZoomSession join(MyLiveClassesFragment tab, int position) {
        row(tab, position).btn_join_class.performClick();
        // Robolectric only records a start, so the recorded intent is used to build the
        // ZoomSession by hand.
        return Robolectric.buildActivity(ZoomSession.class, started(tab.getActivity(), ZoomSession.class.getName())).setup().get();
    }

    private static SchedulesLiveClassAdapter.ViewHolder row(MyLiveClassesFragment tab, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // wait for the child count first.
        return (SchedulesLiveClassAdapter.ViewHolder) tab.all_class_recycler_view.findViewHolderForAdapterPosition(position);
    }

    private static void tapDate(MyLiveClassesFragment tab, int daysFromToday) {
        RecyclerView calendar = tab.getView().findViewById(R.id.calendarView);
        // Position 0 of the calendar is one month before today, so today's position is the day
        // count in between. For example, a 31-day previous month puts today at position 31, and
        // daysFromToday -1 taps position 30.
        int today = (int) ChronoUnit.DAYS.between(LocalDate.now().minusMonths(1), LocalDate.now());
        calendar.findViewHolderForAdapterPosition(today + daysFromToday).itemView.performClick();
    }

    private ZoomSession session(String meetingId, int scheduleId, boolean fromSplash) {
        return Robolectric.buildActivity(ZoomSession.class, sessionIntent(meetingId, scheduleId, fromSplash)).setup().get();
    }

    private static Intent sessionIntent(String meetingId, int scheduleId, boolean fromSplash) {
        // The password, lecture name and schedule id are fixed. Only the meeting number and the
        // schedule id vary between tests.
        Intent intent = new Intent().putExtra("zoom_meeting_id", meetingId).putExtra("zoom_meeting_password", "pw")
                .putExtra("live_class_lecture_name", "Class").putExtra("live_class_schedule_id", scheduleId);
        if (fromSplash) {
            // Added only on request; the splash test shows that it makes the session end on the
            // scheduled-classes screen.
            intent.putExtra("coming_from_splash", "1");
        }
        return intent;
    }

    /** The "Yes" buttons of the dialog on screen. */
    private static ArrayList<View> yesButtons() {
        ArrayList<View> yes = new ArrayList<>();
        // Only the most recent dialog is searched, and only while it is showing, so a dismissed
        // confirm yields an empty list.
        Dialog latest = ShadowDialog.getLatestDialog();
        if (latest != null && latest.isShowing()) {
            latest.getWindow().getDecorView().findViewsWithText(yes, "Yes", View.FIND_VIEWS_WITH_TEXT);
        }
        return yes;
    }

    private static MeetingService meeting() {
        return ZoomSDK.getInstance().getMeetingService();
    }

    @Test
    public void todaysClassesShowLiveWithJoinAndAttendeesUpcomingWithStartTime() {
        MyLiveClassesFragment tab = liveTab();
        // Row 0 is today's class that is already live and row 2 is a class later today. Row 1 is
        // the one the renew and switch tests join.
        SchedulesLiveClassAdapter.ViewHolder live = row(tab, 0), upcoming = row(tab, 2);
        assertEquals("Algebra: quadratic equations", live.lecture_name.getText().toString());
        assertEquals(View.VISIBLE, live.btn_join_class.getVisibility());
        assertEquals("12 Attendees", live.total_students.getText() + " " + live.tv_attendee.getText());
        assertEquals(View.GONE, upcoming.btn_join_class.getVisibility());
        assertEquals(View.VISIBLE, upcoming.starts_at_layout.getVisibility());
        // The label and the time are separate views, so they are joined with a space before the
        // comparison.
        assertEquals("Starts at 11:59 PM", upcoming.tv_starts_at.getText() + " " + upcoming.starting_time.getText());
        assertEquals(View.GONE, tab.no_classes_today_card.getVisibility());
    }

    @Test
    public void anotherDateShowsItsClassesOrTheNoClassesCard() {
        MyLiveClassesFragment tab = liveTab();
        // Yesterday has a single, finished class, so its row shows a recording button and "Started
        // at" instead of Join.
        tapDate(tab, -1);
        waitFor(() -> tab.all_classes_data.size() == 1 && tab.all_class_recycler_view.getChildCount() == 1);
        SchedulesLiveClassAdapter.ViewHolder finished = row(tab, 0);
        assertEquals(View.VISIBLE, finished.recording_button.getVisibility());
        assertEquals(View.GONE, finished.btn_join_class.getVisibility());
        assertEquals("Started at", finished.tv_starts_at.getText().toString());
        // Tomorrow has no classes, so the empty list brings up the no-classes card.
        tapDate(tab, 1);
        waitFor(() -> tab.no_classes_today_card.getVisibility() == View.VISIBLE);
        assertTrue(tab.all_classes_data.isEmpty());
    }

    @Test
    public void recordingOpensInTheWebViewFetchedOnceThenCached() {
        MyLiveClassesFragment tab = liveTab();
        tapDate(tab, -1);
        waitFor(() -> tab.all_class_recycler_view.getChildCount() == 1 && tab.all_classes_data.size() == 1);
        View recording = row(tab, 0).recording_button;
        // The first click fetches the recording url and starts the web view.
        recording.performClick();
        Intent open = started(tab.getActivity(), LiveClassRecordingWebView.class.getName());
        // The second start is read at once, without waiting. That only succeeds because no second
        // fetch is made and the cached url is reused.
        recording.performClick();
        assertEquals(open.getStringExtra("url"), shadowOf(tab.getActivity()).getNextStartedActivity().getStringExtra("url"));
        LiveClassRecordingWebView player = Robolectric.buildActivity(LiveClassRecordingWebView.class, open).setup().get();
        assertEquals("https://recordings.example.com/class/10", shadowOf(player.web_view).getLastLoadedUrl());
    }

    @Test
    public void aRefusedRecordingFetchClosesTheLoadingDialogAndOpensNothing() throws Exception {
        MyLiveClassesFragment tab = liveTab();
        tapDate(tab, -1);
        waitFor(() -> tab.all_class_recycler_view.getChildCount() == 1 && tab.all_classes_data.size() == 1);
        // Emptying live_classes after the list has loaded makes the recording lookup for the shown
        // class fail.
        backend.data.put("live_classes", new JSONArray());
        row(tab, 0).recording_button.performClick();
        // Waits for the loading dialog to be dismissed on the refusal path as well.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(tab.getActivity()).getNextStartedActivity());
        assertEquals("Unknown class 10", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusalOrAFailureEndsTheListsLoading() throws Exception {
        MyLiveClassesFragment tab = liveTab();
        // a refusal empties the list, and the list is told
        int[] changes = {0};
        // Counts onChanged calls, so a value of exactly 1 shows the adapter was told about the
        // emptied list once.
        tab.all_classes_adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // A string where the array is expected is the refusal case. The list is cleared and a
        // toast is shown.
        backend.data.put("live_classes", "none");
        tapDate(tab, 0);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(0, tab.all_classes_adapter.getItemCount());
        assertEquals(1, changes[0]);

        ShadowToast.reset();
        // With the backend stopped, the next fetch fails at the network level. Refreshing is
        // forced on first so the test can see the failure path turn it off along with the progress
        // bar.
        backend.stop();
        tab.swipe_refresh_layout.setRefreshing(true);
        tapDate(tab, 1);
        waitFor(() -> tab.progressBar.getVisibility() == View.GONE && !tab.swipe_refresh_layout.isRefreshing());
        assertTrue(ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void aRefusalAfterTheLiveTabIsGoneShowsNothing() throws Exception {
        MyLiveClassesFragment tab = liveTab();
        backend.data.put("live_classes", "none");
        tapDate(tab, -1);
        ((MainDashboard) tab.getActivity()).getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void joinOpensTheMeetingAndPinsTheHostsVideoAndBackOnTheMeetingScreenLeavesIt() {
        // User 7 is registered in the in-meeting service before the join. The test later waits for
        // the video controller to pin that id.
        ZoomSDK.getInstance().getInMeetingService().userJoin(7, true);
        MyLiveClassesFragment tab = liveTab();
        ZoomSession session = join(tab, 0);
        ActivityController<ConfActivity> screen = Robolectric.buildActivity(ConfActivity.class, started(session, MEETING_SCREEN)).setup();
        waitFor(() -> ZoomSDK.getInstance().getInMeetingService().getInMeetingVideoController().pinnedUserId == 7);
        assertEquals(81234567890L, meeting().getCurrentRtcMeetingNumber());
        assertFalse(screen.get().isFinishing());
        // Back on the meeting screen leaves the meeting, so the status becomes idle. It finishes
        // both that screen and the session, starts nothing else, and leaves the dashboard on tab
        // 4.
        screen.get().onBackPressed();
        assertEquals(MeetingStatus.MEETING_STATUS_IDLE, meeting().getMeetingStatus());
        assertTrue(screen.get().isFinishing());
        assertTrue(session.isFinishing());
        assertNull(shadowOf(session).getNextStartedActivity());
        assertFalse(tab.getActivity().isFinishing());
        assertEquals(4, ((MainDashboard) tab.getActivity()).vp_dashbord.getCurrentItem());
        // Destroyed here because the test built this controller itself.
        screen.destroy();
    }

    @Test
    public void atTheAutoRenewTimeTheRenewedMeetingIsJoined() {
        // After the join there are no more clicks. The session itself starts a second ZoomSession
        // with the renewed meeting number and schedule id 12, then finishes.
        ZoomSession session = join(liveTab(), 1);
        Intent renewed = started(session, ZoomSession.class.getName());
        assertEquals("83333333333", renewed.getStringExtra("zoom_meeting_id"));
        assertEquals(12, renewed.getIntExtra("live_class_schedule_id", 0));
        assertTrue(session.isFinishing());
    }

    @Test
    public void joiningAnotherMeetingAsksBeforeSwitching() {
        MyLiveClassesFragment tab = liveTab();
        started(join(tab, 0), MEETING_SCREEN);
        // Joining row 1 while the first meeting runs brings up a confirm dialog. The current
        // meeting number stays the same until Yes is clicked, and then it switches.
        join(tab, 1);
        waitFor(() -> !yesButtons().isEmpty());
        assertEquals(81234567890L, meeting().getCurrentRtcMeetingNumber());
        yesButtons().get(0).performClick();
        assertEquals(82222222222L, meeting().getCurrentRtcMeetingNumber());
    }

    @Test
    public void theSameMeetingIsResumedWithoutAsking() {
        started(session("81234567890", 11, false), MEETING_SCREEN);
        // A second session for the same meeting and schedule finishes and starts the meeting
        // screen directly, with no Yes dialog.
        ZoomSession again = session("81234567890", 11, false);
        waitFor(again::isFinishing);
        assertEquals(MEETING_SCREEN, shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(yesButtons().isEmpty());
    }

    @Test
    public void withoutCredentialsNoMeetingIsJoined() {
        // With the credentials entry removed, the toast starts with "Response : ", no meeting id
        // is set, and the session stays open.
        backend.data.remove("zoom_sdk_credentials");
        ZoomSession session = session("81234567890", 11, false);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Response : "));
        assertEquals("", meeting().getCurrentRtcMeetingID());
        assertFalse(session.isFinishing());
    }

    @Test
    public void credentialsTheSdkRefusesOrAFailedFetchEndTheLoadingWithAMessage() throws Exception {
        // Empty key, secret and token are served. The resulting toast carries error 1, and the
        // loading dialog is closed.
        backend.data.put("zoom_sdk_credentials", new org.json.JSONObject().put("zoom_android_sdk_key", "")
                .put("zoom_android_sdk_secret", "").put("jwt_token", ""));
        session("81234567890", 11, false);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Could not start the meeting (error 1)", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", meeting().getCurrentRtcMeetingID());

        ShadowToast.reset();
        // Repeats the run with the backend stopped, so the credentials fetch itself fails. The
        // loading dialog still ends up closed.
        backend.stop();
        session("81234567890", 11, false);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aClosedSessionNoLongerFollowsTheMeeting() {
        // Built through a controller so the test can pause, stop and destroy the session before
        // the meeting ends.
        ActivityController<ZoomSession> session = Robolectric.buildActivity(ZoomSession.class, sessionIntent("81234567890", 11, true)).setup();
        started(session.get(), MEETING_SCREEN);
        session.pause().stop().destroy();
        // Leaving after the destroy must start nothing, which shows the destroyed session no
        // longer reacts to the meeting.
        meeting().leaveCurrentMeeting(false);
        assertNull(shadowOf(session.get()).getNextStartedActivity());
    }

    @Test
    public void aMeetingStartedFromTheSplashEndsOnTheScheduledClassesScreen() {
        ZoomSession session = session("81234567890", 11, true);
        started(session, MEETING_SCREEN);
        // Started from the splash, leaving the meeting sends the session to
        // MyScheduledLiveClasses. That screen loads the same three classes, and its close button
        // finishes it.
        meeting().leaveCurrentMeeting(false);
        Intent list = started(session, MyScheduledLiveClasses.class.getName());
        MyScheduledLiveClasses screen = Robolectric.buildActivity(MyScheduledLiveClasses.class, list).setup().get();
        waitFor(() -> screen.classes.size() == 3);
        screen.binding.closeLiveClass.performClick();
        assertTrue(screen.isFinishing());
    }
}
