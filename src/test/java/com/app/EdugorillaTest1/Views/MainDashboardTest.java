/*
 * Checks the main dashboard's bottom tabs, drawer, back handling, share, push payloads and update
 * check under Robolectric, against a backend started for each test. Before each test, the flags
 * object under app_feature_status/555 is taken from backend.data so that tests can change tab
 * flags before launch. launch() builds and shows the activity and waits until tabs exist, because
 * the tabs are only added once the flags are applied. The is_logged_in preference decides whether
 * the profile and popup paths run or the intro screen takes over.
 */
package com.app.EdugorillaTest1.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import org.robolectric.RuntimeEnvironment;

import app.data.local.prefs.PrefsHelper;
import backend.BackendServer;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.StartApp;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.moe.pushlibrary.MoEHelper;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainDashboardTest {

    private BackendServer backend;
    private JSONObject flags;
    /**
     * The Robolectric application, used here for shared preferences, colours, strings and intents.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        backend = StartApp.startBackend();
        // A live reference into backend.data, so a put on flags changes what the dashboard
        // receives. It must be done before launch().
        flags = backend.data.getJSONObject("app_feature_status").getJSONObject("555");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Idles the main looper up to 100 times, 50 ms apart, then asserts the condition so that a
     * timeout fails the test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private MainDashboard launch(Intent intent) throws InterruptedException {
        MainDashboard md = Robolectric.buildActivity(MainDashboard.class, intent).setup().visible().get();
        // Waits only for some tab to exist. Tests that need a particular selection wait again
        // themselves.
        waitFor(() -> md.tl_bottom_nav.getTabCount() > 0);
        return md;
    }

    private MainDashboard launch() throws InterruptedException {
        return launch(new Intent(app, MainDashboard.class));
    }

    private static int visibility(MainDashboard md, int tab) {
        // Reads the visibility of the tab's own view, so a hidden tab still counts in
        // getTabCount().
        return md.tl_bottom_nav.getTabAt(tab).view.getVisibility();
    }

    @Test
    public void tabsFollowTheFeatureFlagsAndUnavailableOnesAreHidden() throws Exception {
        // Both 0 and false count as off. The e-library and live-class tabs, at positions 2 and 4,
        // stay in the layout but are GONE, which keeps the count at five.
        flags.put("ft_allow_e_library", 0).put("ft_allow_live_classes", false);
        MainDashboard md = launch();
        assertEquals(5, md.tl_bottom_nav.getTabCount());
        assertEquals(View.VISIBLE, visibility(md, 1));
        assertEquals(View.GONE, visibility(md, 2));
        assertEquals(View.VISIBLE, visibility(md, 3));
        assertEquals(View.GONE, visibility(md, 4));
        assertEquals(View.VISIBLE, md.iv_custom_notification.getVisibility());
        // The dashboard also stores the contact details it receives in the contact_details
        // preferences.
        assertTrue(app.getSharedPreferences("contact_details", 0).getString("contact_details_value", "").contains("support@example.com"));
    }

    @Test
    public void withoutTestSeriesTheVideoTabsAreShown() throws Exception {
        // With no test series, the layout switches to three tabs that begin with the e-book and
        // video tabs.
        flags.put("tests_available", false);
        MainDashboard md = launch();
        assertEquals(3, md.tl_bottom_nav.getTabCount());
        assertEquals(R.id.ll_ebook_red, md.tl_bottom_nav.getTabAt(0).getCustomView().getId());
        assertEquals(R.id.ll_my_videos, md.tl_bottom_nav.getTabAt(1).getCustomView().getId());
    }

    @Test
    public void selectingATabHighlightsItAndUnselectingGreysIt() throws Exception {
        MainDashboard md = launch();
        // Selecting tab 1 colours its label red and logs the my_tests event as the latest
        // analytics event. Selecting tab 3 greys the label again.
        md.tl_bottom_nav.getTabAt(1).select();
        TextView tests = md.tl_bottom_nav.getTabAt(1).getCustomView().findViewById(R.id.tv_mytest);
        assertEquals(app.getColor(R.color.edugorilla_red), tests.getCurrentTextColor());
        assertEquals("my_tests", MoEHelper.getInstance(app).events.get(MoEHelper.getInstance(app).events.size() - 1).getKey());
        md.tl_bottom_nav.getTabAt(3).select();
        assertEquals(app.getColor(R.color.light_gray1), tests.getCurrentTextColor());
    }

    @Test
    public void loggedInTheDrawerShowsTheServersProfileAndTheTokenIsSent() throws Exception {
        PrefsHelper.putBoolean("is_logged_in", true);
        MainDashboard md = launch();
        // Waits for both the drawer name from the served profile and the push token posted to
        // backend.stored, since the two arrive separately.
        waitFor(() -> "Asha Verma".contentEquals(md.user_name.getText()) && backend.stored.get("fcm_token") != null);
        assertEquals("asha@example.com", PrefsHelper.getString("email", null));
    }

    @Test
    public void loggedOutTheDrawerShowsThePlaceholder() throws Exception {
        assertEquals(app.getString(R.string.heythere), launch().user_name.getText().toString());
    }

    @Test
    public void anUnreadableProfileLogsOut() throws Exception {
        PrefsHelper.putBoolean("is_logged_in", true);
        // Without profile_card the profile cannot be read, so the dashboard finishes and starts
        // IntroActivity.
        backend.data.remove("profile_card");
        MainDashboard md = launch();
        waitFor(md::isFinishing);
        assertEquals(IntroActivity.class.getName(), shadowOf(md).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMenuIconOpensTheDrawer() throws Exception {
        MainDashboard md = launch();
        md.findViewById(R.id.menu_bar).performClick();
        // computeScroll advances the drawer's scroller. 60 frames of 16 ms, about one second, let
        // the slide finish before isDrawerOpen is checked.
        for (int frame = 0; frame < 60; frame++) { // the drawer slides as it is drawn
            md.drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(md.drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void shareOpensAChooserWithTheAppsStoreLink() throws Exception {
        MainDashboard md = launch();
        md.tv_share.performClick();
        Intent chooser = shadowOf(md).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent. Its text ends with the store details link for
        // this package.
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.endsWith("details?id=" + app.getPackageName()));
    }

    @Test
    public void backGoesToTheFirstTabThenNeedsASecondPressToLeave() throws Exception {
        MainDashboard md = launch();
        md.tl_bottom_nav.getTabAt(2).select();
        // The first back press returns to tab 0, the second only shows the tap-again toast, and
        // the third finishes the activity.
        md.onBackPressed();
        assertEquals(0, md.tl_bottom_nav.getSelectedTabPosition());
        md.onBackPressed();
        assertFalse(md.isFinishing());
        assertEquals(app.getString(R.string.tap_back_message), ShadowToast.getTextOfLatestToast());
        md.onBackPressed();
        assertTrue(md.isFinishing());
    }

    @Test
    public void aPushPayloadShowsItsPopupWhenLoggedInAndTheIntroOtherwise() throws Exception {
        // The popup html is URL-encoded. The ga_analytics_code "offer" becomes the prefix of the
        // tracked action "offer_Open".
        String payload = "{\"ga_analytics_code\":\"offer\",\"updated_test_popup_html\":\"%3Cb%3ENew%3C%2Fb%3E\"}";
        Intent intent = new Intent(app, MainDashboard.class).putExtra("extra_data", payload);
        // Built without launch(), which would wait for tabs. When logged out, the payload is
        // forwarded to the intro screen as firebase_exam_data and the dashboard finishes.
        MainDashboard out = Robolectric.buildActivity(MainDashboard.class, intent).setup().get();
        Intent intro = shadowOf(out).getNextStartedActivity();
        assertEquals(payload, intro.getStringExtra("firebase_exam_data"));
        assertTrue(out.isFinishing());

        PrefsHelper.putBoolean("is_logged_in", true);
        MainDashboard in = launch(intent);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertTrue(in.mTracker.hits.stream().anyMatch(hit -> "offer_Open".equals(hit.get("&ea"))));
    }

    @Test
    public void aTabExtraSelectsThatTab() throws Exception {
        // The extra "4" selects position 3, so the tab value counts from one.
        MainDashboard md = launch(new Intent(app, MainDashboard.class).putExtra("tab", "4"));
        waitFor(() -> md.tl_bottom_nav.getSelectedTabPosition() == 3);
        // bought packages open on the videos tab
        MainDashboard bought = launch(new Intent(app, MainDashboard.class).putExtra("show_bought_packages", true));
        waitFor(() -> bought.tl_bottom_nav.getSelectedTabPosition() == 3);
    }

    @Test
    public void theUpdateCheckStartsAFlowOnlyWhenAnUpdateIsAvailable() throws Exception {
        MainDashboard md = launch();
        // Gives the dashboard's own update check two seconds. With no update on offer, it launches
        // no intent sender.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(md).getLastIntentSenderRequest());
        FakeAppUpdateManager updates = new FakeAppUpdateManager(app);
        // The fake manager is told an update exists. startUpdateFlow then opens an immediate-type
        // flow.
        updates.setUpdateAvailable(2);
        updates.getAppUpdateInfo().addOnSuccessListener(info -> md.startUpdateFlow(updates, info));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(updates.isImmediateFlowVisible());
        assertEquals(AppUpdateType.IMMEDIATE, (int) updates.getTypeForUpdateInProgress());
    }
}
