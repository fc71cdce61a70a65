package com.app.EdugorillaTest1.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import backend.BackendServer;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.CustomDialogs.PlayStoreRatingDialog;
import com.app.EdugorillaTest1.Fragments.MultipleBundles;
import com.app.EdugorillaTest1.Fragments.VideoCourseFragment;
import com.app.EdugorillaTest1.R;
import java.io.File;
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
        backend = new BackendServer(BackendServer.readData(new File("stubs/backend/data.json"))).start(BackendServer.PORT);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void singleVideoCourseTabShowsThatCourse() throws Exception {
        VideoCourseFragment fragment = VideoCourseFragment.newInstance(7);
        host(fragment);
        View course = fragment.requireView().findViewById(R.id.video_course_view);
        await(() -> course.getVisibility() == View.VISIBLE);
        assertEquals("History video course", ((TextView) course.findViewById(R.id.tv_video_course_name)).getText().toString());
        assertEquals("2 videos", ((TextView) course.findViewById(R.id.tv_video_course_count)).getText().toString());
    }

    @Test
    public void activationKeyIsRefusedAndTheFieldShowsOnlyWhenAsked() throws Exception {
        ActivationKeyActivity hidden = Robolectric.buildActivity(ActivationKeyActivity.class).setup().get();
        assertEquals(View.GONE, hidden.findViewById(R.id.ll_activation_key).getVisibility());
        ActivationKeyActivity screen = Robolectric.buildActivity(ActivationKeyActivity.class,
                new Intent().putExtra("show", true)).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_activation_key).getVisibility());
        ((EditText) screen.findViewById(R.id.et_activation_key)).setText("FREE-2024");
        screen.findViewById(R.id.btn_apply_key).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid activation key", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myPackagesShowsTheBundleView() {
        MyPackageActivity screen = Robolectric.buildActivity(MyPackageActivity.class).setup().get();
        MultipleBundles bundles = (MultipleBundles) screen.getSupportFragmentManager().findFragmentById(R.id.my_package_container);
        assertNotNull(bundles.m_btn_proceed_payment);
        assertNotNull(bundles.spinner_pi);
    }

    @Test
    public void alertDialogShowsOnlyTheButtonsSetAndRunsTheirActions() {
        Context context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        boolean[] clicked = {false};
        CustomAlertDialog dialog = new CustomAlertDialog(context);
        dialog.setBody("Sure?");
        dialog.setButton3("Yes", v -> clicked[0] = true);
        dialog.show();
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, shown.findViewById(R.id.btn_dialog_1).getVisibility());
        shown.findViewById(R.id.btn_dialog_3).performClick();
        assertTrue(clicked[0]);
    }

    @Test
    public void ratingDialogOpensTheStorePage() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new PlayStoreRatingDialog(activity).show("");
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.rate_us_text), ((TextView) shown.findViewById(R.id.tv_dialog_body)).getText().toString());
        shown.findViewById(R.id.btn_dialog_3).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertTrue(!shown.isShowing());
    }
}
