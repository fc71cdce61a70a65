/*
 * Checks the dashboard's drawer items, exam change, logout, the rate and contact dialogs, and the
 * activation key screen, with a fresh local backend for each test. Its static helpers are shared
 * with the fragment tests. await polls a condition while idling the main looper, dashboard builds
 * a visible MainDashboard and waits for its bottom tabs, and row lays a list out before taking a
 * holder. open clicks a dashboard item, checks which screen the resulting intent names, and builds
 * that screen from the same intent so its extras carry over. backend.stored is read for values the
 * tests expect the app to have sent.
 */
package com.app.EdugorillaTest1.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.local.prefs.PrefsHelper;
import backend.BackendServer;
import com.app.EdugorillaTest1.CustomViews.ContactUsBottomSheet;
import com.app.EdugorillaTest1.CustomViews.CustomNotificationCenter;
import com.app.EdugorillaTest1.Fragments.MultipleBundles;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.StartApp;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashboardScreensTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = StartApp.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 rounds of 50 ms, about 5 s. The condition is tested once more after the
        // loop, so a timeout fails with "condition not reached".
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    public static MainDashboard dashboard() throws InterruptedException {
        MainDashboard md = Robolectric.buildActivity(MainDashboard.class).setup().visible().get();
        // The tests treat the presence of bottom tabs as the dashboard having finished its first
        // load.
        await(() -> md.tl_bottom_nav.getTabCount() > 0);
        return md;
    }

    /** The list's row at position, laid out. */
    public static View row(RecyclerView list, int position) {
        // Both measure specs of 0 are UNSPECIFIED, and the layout spans 1000x2000 px. Only rows
        // placed within that area get holders; for any other position
        // findViewHolderForAdapterPosition returns null, and reading itemView throws.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the dashboard's item and starts the screen it asks for. */
    private static <T extends Activity> T open(MainDashboard md, View item, Class<T> screen) {
        item.performClick();
        // getNextStartedActivity removes the intent it returns, so each open reads the one started
        // by its own click.
        Intent intent = shadowOf(md).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void eachDrawerItemOpensItsScreen() throws Exception {
        // The login flag and email are stored before the dashboard is built, so that it loads this
        // user's profile; the name is awaited before the profile screen is opened.
        PrefsHelper.putBoolean("is_logged_in", true);
        PrefsHelper.putString("email", "asha@example.com");
        MainDashboard md = dashboard();
        await(() -> "Asha Verma".contentEquals(md.user_name.getText()));
        assertEquals("Asha Verma", text(open(md, md.tv_my_profile, EditProfile.class), R.id.et_profile_name));
        open(md, md.tv_promo_code, ActivationKeyActivity.class);
        open(md, md.tv_enquiry, LeadsActivity.class);
        open(md, md.tv_attemted_test, Attmpted_test_activty.class);
        open(md, md.iv_custom_notification, CustomNotificationCenter.class);
        open(md, md.tv_settings, SettingsActivity.class);
        MyPackageActivity packages = open(md, md.tv_my_package, MyPackageActivity.class);
        // A non-null spinner_pi shows that the MultipleBundles fragment in my_package_container
        // has created its views.
        assertNotNull(((MultipleBundles) packages.getSupportFragmentManager().findFragmentById(R.id.my_package_container)).spinner_pi);
    }

    @Test
    public void changingTheExamSavesItAndTheDashboardShowsItsName() throws Exception {
        MainDashboard md = dashboard();
        CoiView coi = open(md, md.findViewById(R.id.open_coi_activity), CoiView.class);
        RecyclerView exams = coi.findViewById(R.id.rv_exams);
        await(() -> exams.getAdapter().getItemCount() == 2);
        // Row 1 is the second exam. After start preparing, the backend is expected to hold the
        // list [555,601], and the new dashboard must report exam 601 along with its name.
        row(exams, 1).performClick();
        coi.findViewById(R.id.btn_search_start_preparing).performClick();
        await(() -> backend.stored.containsKey("coi"));
        assertEquals("[555,601]", backend.stored.get("coi").toString());
        // The new dashboard is built from the intent CoiView started, so it reads whatever CoiView
        // put in that intent.
        MainDashboard after = Robolectric.buildActivity(MainDashboard.class, shadowOf(coi).getNextStartedActivity()).setup().get();
        assertEquals("Bank PO", text(after, R.id.exam_name));
        assertEquals(601, CommonMethods.getExamId(after));
    }

    @Test
    public void logoutAsksThenEndsTheSession() throws Exception {
        PrefsHelper.putBoolean("is_logged_in", true);
        MainDashboard md = dashboard();
        // Waits until the token reaches the backend so that its removal at logout can be observed.
        await(() -> backend.stored.get("fcm_token") != null);
        md.logout.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(md.getString(R.string.text_do_u_really_want_logout), ((TextView) ask.findViewById(R.id.tv_dialog_body)).getText().toString());
        // btn_dialog_1 must dismiss the question without logging out; btn_dialog_3 below confirms
        // the logout.
        ask.findViewById(R.id.btn_dialog_1).performClick();
        assertFalse(ask.isShowing() || md.isFinishing());
        md.logout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_3).performClick();
        await(() -> !PrefsHelper.getBoolean("is_logged_in", true) && !backend.stored.containsKey("fcm_token"));
        // The cookie must hold an empty string; if the key were removed, the null default would be
        // returned instead.
        assertEquals("", PrefsHelper.getString("cookie", null));
        assertTrue(md.isFinishing());
        Intent intro = shadowOf(md).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
    }

    @Test
    public void rateAndContactOpenTheirDialogs() throws Exception {
        MainDashboard md = dashboard();
        md.rate_us.performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertEquals(md.getString(R.string.rate_us_text), ((TextView) rate.findViewById(R.id.tv_dialog_body)).getText().toString());
        rate.findViewById(R.id.btn_dialog_3).performClick();
        // Confirming must start an intent for this package's store page and close the dialog.
        assertEquals("market://details?id=" + md.getPackageName(), shadowOf(md).getNextStartedActivity().getDataString());
        assertFalse(rate.isShowing());
        md.tv_contact_us.performClick();
        // Idling runs the pending fragment transaction, so the bottom sheet can be found by its
        // "Contact Us" tag.
        shadowOf(Looper.getMainLooper()).idle();
        ContactUsBottomSheet sheet = (ContactUsBottomSheet) md.getSupportFragmentManager().findFragmentByTag("Contact Us");
        assertEquals("support@example.com", ((TextView) sheet.requireView().findViewById(R.id.tv_contact_email)).getText().toString());
    }

    @Test
    public void anActivationKeyIsRefusedAndTheFieldShowsOnlyWhenAsked() throws Exception {
        // Without the "show" extra the key field stays hidden; with it the field is shown.
        ActivationKeyActivity hidden = Robolectric.buildActivity(ActivationKeyActivity.class).setup().get();
        assertEquals(View.GONE, hidden.findViewById(R.id.ll_activation_key).getVisibility());
        ActivationKeyActivity screen = Robolectric.buildActivity(ActivationKeyActivity.class,
                new Intent().putExtra("show", true)).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_activation_key).getVisibility());
        ((EditText) screen.findViewById(R.id.et_activation_key)).setText("FREE-2024");
        screen.findViewById(R.id.btn_apply_key).performClick();
        // The refusal arrives asynchronously from the backend, so this waits for the toast before
        // checking its text.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid activation key", ShadowToast.getTextOfLatestToast());
    }
}
