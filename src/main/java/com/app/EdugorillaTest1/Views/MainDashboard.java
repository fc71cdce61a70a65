/*
 * Hosts the signed-in user's main screen: a side drawer of account actions and a bottom tab bar
 * over a non-swipeable pager of course fragments. onCreate binds the views, wires the drawer items
 * and starts an async feature-status request whose reply decides, in setTablayout, which fragments
 * and tabs exist. The tab bar is built only after that reply, so anything that selects tabs
 * depends on it: intent-driven tab switching waits for callBackFromFragmentOnAttach to count down.
 * A one-second scheduler refreshes the unread-notification badge; onPause stops it and onResume
 * replaces it, and onResume also reloads the profile card.
 */
package com.app.EdugorillaTest1.Views;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.DashBoardAdapter;
import com.app.EdugorillaTest1.Application.AppController;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.CustomDialogs.PlayStoreRatingDialog;
import com.app.EdugorillaTest1.CustomViews.ContactUsBottomSheet;
import com.app.EdugorillaTest1.CustomViews.CustomNotificationCenter;
import com.app.EdugorillaTest1.CustomViews.NonSwipeableViewPager;
import com.app.EdugorillaTest1.Fragments.BlankFragmentForHandleInvalidAction;
import com.app.EdugorillaTest1.Fragments.EbookCourseFragment;
import com.app.EdugorillaTest1.Fragments.EbookFragment;
import com.app.EdugorillaTest1.Fragments.HomeFragment;
import com.app.EdugorillaTest1.Fragments.MultipleVideoCourseFragment;
import com.app.EdugorillaTest1.Fragments.MyLiveClassesFragment;
import com.app.EdugorillaTest1.Fragments.MyTestFragment;
import com.app.EdugorillaTest1.Fragments.VideoCourseFragment;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.JavaScriptInterface;
import com.app.EdugorillaTest1.Helpers.LocaleHelper;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.Helpers.ViewManagerSingleton;
import com.app.EdugorillaTest1.Modals.ContactDetails;
import com.app.EdugorillaTest1.Modals.Data;
import com.app.EdugorillaTest1.Modals.ProfileCardModal;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;

import de.hdodenhof.circleimageview.CircleImageView;

import e.m.a.d.b.f_2;
import e.m.a.d.b.g_2;
import e.m.a.d.b.j_2;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.data.local.prefs.PrefsHelper;
import app.util.CommonUtils;
import retrofit2.Call;
import retrofit2.Callback;
import com.google.gson.Gson;
import timber.log.Timber;

/**
 * Screen state lives in public fields: the feature flags, the e-book count and the video course id
 * array are written by the feature-status callback and read both when the tabs are built and later
 * by the tab listeners, so they must not change after setTablayout runs.
 */
public class MainDashboard extends EduGorillaBaseAppCompatActivity {

    @BindView(R.id.tv_enquiry)
    public TextView tv_enquiry;
    @BindView(R.id.tv_attemted_test)
    public TextView tv_attemted_test;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;
    @BindView(R.id.tl_bottom_nav)
    public TabLayout tl_bottom_nav;
    @BindView(R.id.nav_view)
    public NavigationView nav_view;
    @BindView(R.id.profile_image)
    public CircleImageView profile_image;
    @BindView(R.id.user_name)
    public TextView user_name;
    @BindView(R.id.tv_promo_code)
    public TextView tv_promo_code;
    /**
     * Custom view of the most recently selected tab; the selection listeners overwrite it on every
     * selection and read icons and labels from it.
     */
    public View view_Selected;
    @BindView(R.id.vp_dashbord)
    public NonSwipeableViewPager vp_dashbord;
    @BindView(R.id.tv_share)
    public TextView tv_share;
    @BindView(R.id.tv_my_package)
    public TextView tv_my_package;
    public ProfileCardModal profileCardModal;
    /**
     * Static, so it outlives this activity and is shared by every instance; setViewLogin sets it
     * only when the profile card carries an image, so a stale URL from an earlier response can
     * remain.
     */
    public static String image_url;
    public static String profile_user_name;
    @BindView(R.id.drawer_icon)
    public ImageView drawer_icon;
    @BindView(R.id.imageView)
    public ImageView header_background;
    @BindView(R.id.logout)
    public TextView logout;
    @BindView(R.id.tv_settings)
    public TextView tv_settings;
    @BindView(R.id.tv_contact_us)
    public TextView tv_contact_us;
    @BindView(R.id.tv_my_profile)
    public TextView tv_my_profile;
    @BindView(R.id.rate_us)
    public TextView rate_us;
    @BindView(R.id.unread_notification)
    public TextView unread_notification;
    @BindView(R.id.iv_custom_notification)
    public ImageView iv_custom_notification;
    @BindView(R.id.rl_notification)
    public RelativeLayout rl_notification;
    public Context context;
    /**
     * True for two seconds after a first back press on the first tab, or when tests are not
     * available; a second press in that window leaves the app.
     */
    public boolean doubleBackToExitPressedOnce = false;
    public TextView tv_home, tv_mytest, tv_ebook, tv_videos;
    public LinearLayout ll_home, ll_my_tset, ll_live, ll_my_ebooks, ll_my_videos;
    /**
     * Set from the intent only when an activity_data extra is present; together with
     * fire_base_exam_data it decides at the end of onCreate whether the popup data is parsed.
     */
    public Boolean to_be_show = false;
    /**
     * Both default to empty strings so that later checks see a value even when the intent carried
     * no extras.
     */
    public String activity_data = "", fire_base_exam_data = "";
    /**
     * Single-thread scheduler that posts the unread count to the badge once a second; it is
     * replaced in onResume and shut down in onPause and onDestroy, so at most one is ticking.
     */
    public ScheduledExecutorService service;


    //imageVIew menubar
    public ImageView imageView_menubar;

    //views and variables related to Firebase Container
    public String keydata, result;

    /**
     * Obtained from AppController.getDefaultTracker in onCreate and parseFirebasejson; onPause,
     * onResume and onDestroy call s0 on it, so it must be set before those run.
     */
    public j_2 mTracker = null;

    /**
     * Handles popup data delivered with the launching intent: it sends one event named from the
     * data, then decodes an HTML snippet and shows it in a dialog. The JSON is parsed twice, so a
     * missing analytics code still lets the popup show, and a missing popup still lets the event
     * go out.
     */
    private void parseFirebasejson(String firebase_ga_data) {
        try {
            // With ga_analytics_code "abc" the event label becomes "abc_Open"; invalid JSON or a
            // missing key drops to the catch and the fixed label below.
            JSONObject jsonObject = new JSONObject(firebase_ga_data);
            keydata = jsonObject.getString("ga_analytics_code") + "_Open";
        } catch (Exception e) {
            keydata = "NotificationOpen";
        }
        // Get tracker.
        mTracker = ((AppController) getApplication()).getDefaultTracker();
        // The event is built from three fixed keys holding the category, keydata and this package
        // name, and is handed to mTracker.r0 after building.
        f_2<e.m.a.d.b.d_2> eventBuilder = new e.m.a.d.b.d_2();
        eventBuilder.c("&ec", "Action");
        eventBuilder.c("&ea", keydata);
        eventBuilder.c("&el", this.getPackageName());
        mTracker.r0(eventBuilder.b());
        try {
            // Any failure here, such as a missing updated_test_popup_html key, is caught below and
            // means no dialog is shown.
            JSONObject jsonObject = new JSONObject(firebase_ga_data);
            String firebase_html_value = jsonObject.getString("updated_test_popup_html");
            try {
                // The HTML arrives URL-encoded: "%3Cb%3E" decodes to "<b>" and "+" to a space
                // before it reaches the WebView.
                result = URLDecoder.decode(firebase_html_value, StandardCharsets.UTF_8.name());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // If decoding failed, result keeps whatever it held before, null on the first call,
            // and the dialog is still shown.
            showPackageDetailDialog(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the pager adapter and the bottom tabs from the feature flags. With tests there are
     * five slots (home, tests, e-book, video, live); without, three (e-book, video, live). Every
     * slot is always filled, with a blank fragment when the feature is off, so tab indexes stay
     * fixed and unused tabs are only hidden. Must run after the feature-status reply has set
     * total_ebook_available, video_courses_array and live_classes_availability.
     */
    private void setTablayout(boolean is_test_series) throws JSONException {

        // A new adapter is built on every call, so calling this twice replaces the pages rather
        // than appending to them.
        dashBoardAdapter = new DashBoardAdapter(getSupportFragmentManager());
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        View view = null;
        // Only the test-series layout gets home and tests pages; the other layout starts directly
        // with the e-book page.
        if (is_test_series) {

            view = layoutInflater.inflate(R.layout.custom_bottom_nav, null, false);
            dashBoardAdapter.addFragment(new HomeFragment(), getString(R.string.home));
            dashBoardAdapter.addFragment(new MyTestFragment(), getString(R.string.tests));
        } else {
            view = layoutInflater.inflate(R.layout.custom_bottom_nav_videos, null, false);
        }

        LinearLayout ll_ebook_red;
        LinearLayout ll_my_videos_red;
        LinearLayout ll_live_red;

        // Null or 0 means no e-library; 1 opens the single-book fragment and a larger count opens
        // the course list.
        if (total_ebook_available != null && total_ebook_available != 0) {
            if (total_ebook_available == 1) {
                dashBoardAdapter.addFragment(new EbookFragment(), getString(R.string.ebook));
            } else if (total_ebook_available > 1) {
                dashBoardAdapter.addFragment(new EbookCourseFragment(), getString(R.string.ebook));
            }
        } else {
            dashBoardAdapter.addFragment(new BlankFragmentForHandleInvalidAction(), getString(R.string.ebook));
        }
        // A single course id goes straight to its course page; for ids [42] the fragment is
        // created with 42. Two or more ids show the course list.
        if (video_courses_array.length() == 1) {
            VideoCourseFragment videoCourseFragment = VideoCourseFragment.newInstance(this.video_courses_array.getInt(0));
            dashBoardAdapter.addFragment(videoCourseFragment, getString(R.string.video));
        } else if (video_courses_array.length() > 1) {
            dashBoardAdapter.addFragment(new MultipleVideoCourseFragment(), getString(R.string.video));
        } else {
            dashBoardAdapter.addFragment(new BlankFragmentForHandleInvalidAction(), getString(R.string.video));
        }
        // The live page is added in both branches so the live tab is always the last index: 4 with
        // tests, 2 without.
        if (live_classes_availability) {
            this.dashBoardAdapter.addFragment(new MyLiveClassesFragment(), getString(R.string.live));
        } else {
            this.dashBoardAdapter.addFragment(new BlankFragmentForHandleInvalidAction(), getString(R.string.live));
        }

        // setupWithViewPager creates one tab per adapter page, so the getTabAt calls below rely on
        // the page counts above, and requireNonNull throws if a page were missing.
        vp_dashbord.setAdapter(dashBoardAdapter);
        tl_bottom_nav.setupWithViewPager(vp_dashbord);

        // Each beginDelayedTransition animates the next layout change inside the given root, here
        // the inflated custom tab views as they are moved into the tabs.
        TransitionManager.beginDelayedTransition(view.findViewById(R.id.rl_root));

        // Each tab takes one child of the inflated layout as its custom view; the selection
        // listener later looks up the icon and label by id inside that view.
        if (is_test_series) {
            ll_home = view.findViewById(R.id.home);
            TransitionManager.beginDelayedTransition(ll_home, new TransitionSet().addTransition(new ChangeBounds()));
            ll_my_tset = view.findViewById(R.id.my_test);
            TransitionManager.beginDelayedTransition(ll_my_tset, new TransitionSet().addTransition(new ChangeBounds()));
            ll_my_ebooks = view.findViewById(R.id.my_ebook);
            TransitionManager.beginDelayedTransition(ll_my_ebooks, new TransitionSet().addTransition(new ChangeBounds()));
            ll_my_videos = view.findViewById(R.id.ll_my_videos);
            TransitionManager.beginDelayedTransition(ll_my_videos, new TransitionSet().addTransition(new ChangeBounds()));
            ll_live = view.findViewById(R.id.ll_live);
            TransitionManager.beginDelayedTransition(ll_live, new TransitionSet().addTransition(new ChangeBounds()));
            //Tabs view managers
            Objects.requireNonNull(tl_bottom_nav.getTabAt(0)).setCustomView(ll_home);
            Objects.requireNonNull(tl_bottom_nav.getTabAt(1)).setCustomView(ll_my_tset);
            Objects.requireNonNull(tl_bottom_nav.getTabAt(2)).setCustomView(ll_my_ebooks);
            Objects.requireNonNull(tl_bottom_nav.getTabAt(3)).setCustomView(ll_my_videos);
            Objects.requireNonNull(tl_bottom_nav.getTabAt(4)).setCustomView(ll_live);

            // Disabled features keep their tab and page but hide the tab view, so indexes 2 to 4
            // still match the pages added above.
            if (total_ebook_available == null || total_ebook_available == 0)
                Objects.requireNonNull(tl_bottom_nav.getTabAt(2)).view.setVisibility(View.GONE);
            if (video_courses_array.length() == 0)
                Objects.requireNonNull(tl_bottom_nav.getTabAt(3)).view.setVisibility(View.GONE);
            if (!live_classes_availability) {
                Objects.requireNonNull(tl_bottom_nav.getTabAt(4)).view.setVisibility(View.GONE);
            }
            tabBehaviourClick();
        } else {
            // Without tests the e-book tab is index 0, videos 1 and live 2; the "_red" views are
            // given to the tab that becomes the first visible one.
            ll_ebook_red = view.findViewById(R.id.ll_ebook_red);
            TransitionManager.beginDelayedTransition(ll_ebook_red, new TransitionSet().addTransition(new ChangeBounds()));
            Objects.requireNonNull(tl_bottom_nav.getTabAt(0)).setCustomView(ll_ebook_red);
            ll_my_videos = view.findViewById(R.id.ll_my_videos);
            TransitionManager.beginDelayedTransition(ll_my_videos, new TransitionSet().addTransition(new ChangeBounds()));
            ll_my_videos_red = view.findViewById(R.id.ll_my_videos_red);
            TransitionManager.beginDelayedTransition(ll_my_videos_red, new TransitionSet().addTransition(new ChangeBounds()));
            ll_live = view.findViewById(R.id.ll_live);
            TransitionManager.beginDelayedTransition(ll_live, new TransitionSet().addTransition(new ChangeBounds()));
            Objects.requireNonNull(tl_bottom_nav.getTabAt(2)).setCustomView(ll_live);
            ll_live_red = view.findViewById(R.id.ll_live_red);
            TransitionManager.beginDelayedTransition(ll_live_red, new TransitionSet().addTransition(new ChangeBounds()));

            // With no e-books the first tab is hidden, videos get the "_red" view and the pager
            // moves to page 1 so a hidden page is not shown first.
            if (total_ebook_available == null || total_ebook_available == 0) {
                Objects.requireNonNull(tl_bottom_nav.getTabAt(0)).view.setVisibility(View.GONE);
                Objects.requireNonNull(tl_bottom_nav.getTabAt(1)).setCustomView(ll_my_videos_red);
                vp_dashbord.setCurrentItem(1);
            } else {
                Objects.requireNonNull(tl_bottom_nav.getTabAt(1)).setCustomView(ll_my_videos);
            }
            // With no videos either, live becomes the first visible tab: its view is swapped for
            // the "_red" variant and page 2 is shown.
            if (video_courses_array.length() == 0) {
                Objects.requireNonNull(tl_bottom_nav.getTabAt(1)).view.setVisibility(View.GONE);
                Objects.requireNonNull(tl_bottom_nav.getTabAt(1)).setCustomView(ll_my_videos_red);
                if (total_ebook_available == null || total_ebook_available == 0) {
                    Objects.requireNonNull(tl_bottom_nav.getTabAt(2)).setCustomView(null);
                    Objects.requireNonNull(tl_bottom_nav.getTabAt(2)).setCustomView(ll_live_red);
                    vp_dashbord.setCurrentItem(2);
                }
            }
            // Live is always index 2 here; hiding it leaves only the tabs chosen above.
            if (!live_classes_availability)
                Objects.requireNonNull(tl_bottom_nav.getTabAt(2)).view.setVisibility(View.GONE);
            tabBehaviourClickWithoutTestSeries();
        }

        // The tabs exist only from here, so the bought-packages tab is selected here.
        if (getIntent().getBooleanExtra("show_bought_packages", false)) {
            // Index 3 is the video tab in the five-tab layout; in the three-tab layout getTabAt(3)
            // is null and the request is ignored.
            TabLayout.Tab activityTabSwitchRequest = tl_bottom_nav.getTabAt(3);
            if (activityTabSwitchRequest != null) {
                activityTabSwitchRequest.select();
            }
        }

        // A limit of 4 keeps four pages on each side of the current one, so all five pages stay
        // created while switching tabs.
        vp_dashbord.setOffscreenPageLimit(4);
        // Starts the countdown that callBackFromFragmentOnAttach uses before it applies the "tab"
        // intent extra.
        countOfFragmentsToAttach = this.tl_bottom_nav.getTabCount();
        TransitionManager.beginDelayedTransition(vp_dashbord);
        TransitionManager.beginDelayedTransition(tl_bottom_nav);
    }

    /**
     * Selection styling for the five-tab layout: a selected tab's icon switches to its red
     * drawable and its label to the red colour, an unselected tab goes back to the plain drawable
     * and light grey. Each index maps to fixed ids inside the custom view set in setTablayout.
     */
    private void tabBehaviourClick() {

        this.tl_bottom_nav.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Kept in the field so the selected tab's view can be reached outside this
                // listener.
                view_Selected = tab.getCustomView();

                if (tab.getPosition() == 0) {
                    ImageView ic_home = view_Selected.findViewById(R.id.ic_home);
                    TextView tv_home = view_Selected.findViewById(R.id.tv_home);
                    ic_home.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_red));
                    tv_home.setTextColor(getResources().getColor(R.color.edugorilla_red));
                    // Selecting home or tests also sends an analytics event through both
                    // AppController.logFacebookEvent and MoEHelper, with the app name and package
                    // attached.
                    Properties properties = new Properties();
                    properties.addAttribute("app_name", getString(R.string.app_name));
                    properties.addAttribute("app_package", context.getPackageName());
                    Bundle param = new Bundle();
                    AppController.logFacebookEvent(param, "main_dashboard");
                    MoEHelper.getInstance(context).trackEvent("main_dashboard", properties);
                } else if (tab.getPosition() == 1) {
                    ImageView ic_assessment = view_Selected.findViewById(R.id.ic_assessment);
                    TextView tv_assessment = view_Selected.findViewById(R.id.tv_mytest);
                    ic_assessment.setImageDrawable(getResources().getDrawable(R.drawable.ic_tests_red));
                    tv_assessment.setTextColor(getResources().getColor(R.color.edugorilla_red));
                    Properties properties = new Properties();
                    properties.addAttribute("action", "tab click");
                    properties.addAttribute("app_name", getString(R.string.app_name));
                    properties.addAttribute("app_package", getPackageName());
                    Bundle param = new Bundle();
                    param.putString("action", "tab click");
                    AppController.logFacebookEvent(param, "my_tests");
                    MoEHelper.getInstance(getApplicationContext()).trackEvent("my_tests", properties);
                } else if (tab.getPosition() == 2) {
                    ImageView ic_my_ebook = view_Selected.findViewById(R.id.ic_my_ebook);
                    TextView tv_my_ebook = view_Selected.findViewById(R.id.tv_ebook);

                    ic_my_ebook.setImageDrawable(getResources().getDrawable(R.drawable.ic_ebook_red));
                    tv_my_ebook.setTextColor(getResources().getColor(R.color.edugorilla_red));
                } else if (tab.getPosition() == 3) {
                    ImageView ic_my_videos = view_Selected.findViewById(R.id.ic_my_videos);
                    TextView tv_my_videos = view_Selected.findViewById(R.id.tv_my_videos);

                    ic_my_videos.setImageDrawable(getResources().getDrawable(R.drawable.ic_video_red));
                    tv_my_videos.setTextColor(getResources().getColor(R.color.edugorilla_red));
                } else if (tab.getPosition() == 4) {
                    ImageView ic_live = view_Selected.findViewById(R.id.ic_live);
                    TextView tv_live = view_Selected.findViewById(R.id.tv_live);

                    ic_live.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_red));
                    tv_live.setTextColor(getResources().getColor(R.color.edugorilla_red));
                }
            }

            // Mirrors onTabSelected; the ids must match the same custom view, or findViewById
            // returns null and the set calls throw.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();

                if (tab.getPosition() == 0) {
                    ImageView ic_home = view.findViewById(R.id.ic_home);
                    TextView tv_home = view.findViewById(R.id.tv_home);
                    ic_home.setImageDrawable(getResources().getDrawable(R.drawable.ic_home));
                    tv_home.setTextColor(getResources().getColor(R.color.light_gray1));

                } else if (tab.getPosition() == 1) {
                    ImageView ic_assessment = view.findViewById(R.id.ic_assessment);
                    TextView tv_assessment = view.findViewById(R.id.tv_mytest);
                    ic_assessment.setImageDrawable(getResources().getDrawable(R.drawable.ic_tests));
                    tv_assessment.setTextColor(getResources().getColor(R.color.light_gray1));

                } else if (tab.getPosition() == 2) {
                    ImageView ic_my_ebook = view.findViewById(R.id.ic_my_ebook);
                    TextView tv_my_ebook = view.findViewById(R.id.tv_ebook);

                    ic_my_ebook.setImageDrawable(getResources().getDrawable(R.drawable.ic_ebook));
                    tv_my_ebook.setTextColor(getResources().getColor(R.color.light_gray1));
                } else if (tab.getPosition() == 3) {
                    ImageView ic_my_videos = view.findViewById(R.id.ic_my_videos);
                    TextView tv_my_videos = view.findViewById(R.id.tv_my_videos);

                    ic_my_videos.setImageDrawable(getResources().getDrawable(R.drawable.ic_video));
                    tv_my_videos.setTextColor(getResources().getColor(R.color.light_gray1));
                } else if (tab.getPosition() == 4) {

                    ImageView ic_live = view.findViewById(R.id.ic_live);
                    TextView tv_live = view.findViewById(R.id.tv_live);

                    ic_live.setImageDrawable(getResources().getDrawable(R.drawable.ic_live));
                    tv_live.setTextColor(getResources().getColor(R.color.light_gray1));
                }
            }

            // Reselecting a tab does nothing; styling only changes on selection changes.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Selection styling for the three-tab layout. Because setTablayout may have put a "_red" view
     * on the videos or live tab, the listener repeats the same checks on the e-book count and
     * video array to look up the ids that exist in that tab's view.
     */
    private void tabBehaviourClickWithoutTestSeries() {
        this.tl_bottom_nav.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                view_Selected = tab.getCustomView();
                if (tab.getPosition() == 0) {
                    ImageView ic_my_ebook = view_Selected.findViewById(R.id.iv_ebook_red);
                    TextView tv_my_ebook = view_Selected.findViewById(R.id.tv_ebook_red);

                    ic_my_ebook.setImageDrawable(getResources().getDrawable(R.drawable.ic_ebook_red));
                    tv_my_ebook.setTextColor(getResources().getColor(R.color.edugorilla_red));
                } else if (tab.getPosition() == 1) {
                    // Same condition setTablayout used: with e-books the videos tab holds
                    // ll_my_videos, otherwise ll_my_videos_red.
                    if (total_ebook_available != null && total_ebook_available != 0) {
                        ImageView iv_my_videos = view_Selected.findViewById(R.id.iv_my_videos);
                        TextView tv_my_videos = view_Selected.findViewById(R.id.tv_my_videos);

                        iv_my_videos.setImageDrawable(getResources().getDrawable(R.drawable.ic_video_red));
                        tv_my_videos.setTextColor(getResources().getColor(R.color.edugorilla_red));
                    } else {
                        ImageView iv_my_videos = view_Selected.findViewById(R.id.iv_my_videos_red);
                        TextView tv_my_videos = view_Selected.findViewById(R.id.tv_my_videos_red);

                        iv_my_videos.setImageDrawable(getResources().getDrawable(R.drawable.ic_video_red));
                        tv_my_videos.setTextColor(getResources().getColor(R.color.edugorilla_red));
                    }
                } else if (tab.getPosition() == 2) {
                    // The live tab holds ll_live_red only when both videos and e-books are absent;
                    // every other case keeps the plain live view.
                    if (video_courses_array.length() == 0) {
                        if (total_ebook_available != null && total_ebook_available != 0) {
                            ImageView ic_live = view_Selected.findViewById(R.id.ic_live);
                            TextView tv_live = view_Selected.findViewById(R.id.tv_live);

                            ic_live.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_red));
                            tv_live.setTextColor(getResources().getColor(R.color.edugorilla_red));
                        } else {
                            ImageView ic_live = view_Selected.findViewById(R.id.ic_live_red);
                            TextView tv_live = view_Selected.findViewById(R.id.tv_live_red);
                            ic_live.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_red));
                            tv_live.setTextColor(getResources().getColor(R.color.edugorilla_red));
                        }
                    } else {
                        ImageView ic_live = view_Selected.findViewById(R.id.ic_live);
                        TextView tv_live = view_Selected.findViewById(R.id.tv_live);

                        ic_live.setImageDrawable(getResources().getDrawable(R.drawable.ic_live_red));
                        tv_live.setTextColor(getResources().getColor(R.color.edugorilla_red));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (tab.getPosition() == 0) {
                    ImageView ic_my_ebook = view.findViewById(R.id.iv_ebook_red);
                    TextView tv_my_ebook = view.findViewById(R.id.tv_ebook_red);

                    ic_my_ebook.setImageDrawable(getResources().getDrawable(R.drawable.ic_ebook));
                    tv_my_ebook.setTextColor(getResources().getColor(R.color.light_gray1));
                } else if (tab.getPosition() == 1) {
                    // The two views are picked by the same e-book check as on selection, then
                    // reset to the unselected drawable and colour.
                    ImageView iv_my_videos;
                    TextView tv_my_videos;
                    if (total_ebook_available != null && total_ebook_available != 0) {
                        iv_my_videos = view.findViewById(R.id.iv_my_videos);
                        tv_my_videos = view.findViewById(R.id.tv_my_videos);
                    } else {
                        iv_my_videos = view.findViewById(R.id.iv_my_videos_red);
                        tv_my_videos = view.findViewById(R.id.tv_my_videos_red);

                    }
                    iv_my_videos.setImageDrawable(getResources().getDrawable(R.drawable.ic_video));
                    tv_my_videos.setTextColor(getResources().getColor(R.color.light_gray1));
                } else if (tab.getPosition() == 2) {

                    ImageView ic_live = view.findViewById(R.id.ic_live);
                    TextView tv_live = view.findViewById(R.id.tv_live);
                    ic_live.setImageDrawable(getResources().getDrawable(R.drawable.ic_live));
                    tv_live.setTextColor(getResources().getColor(R.color.light_gray1));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Created in setTablayout; null until the feature-status reply has arrived.
     */
    public DashBoardAdapter dashBoardAdapter;

    public Data data;
    public String heading;
    public ActionBarDrawerToggle toggle;
    public Toolbar toolbar;
    public SharedPreferences sharedPreferences;
    /**
     * Read from the "ShowCase" preferences with a default of true when the key was never written.
     */
    public Boolean traverseFlag;
    /**
     * Flags start false and the feature-status reply only ever turns them on; tests_availability
     * also decides whether back returns to the first tab.
     */
    public Boolean tests_availability = false, about_exam_availability = false, quiz_availability = false,
            daily_news_and_current_affairs_availability = false, live_classes_availability = false;
    /**
     * Course ids from the feature-status reply; its length picks the video page type and whether
     * the video tab is hidden.
     */
    public JSONArray video_courses_array = new JSONArray();
    /**
     * Null until the reply carries a non-null ft_allow_e_library; both null and 0 mean no e-book
     * tab.
     */
    public Integer total_ebook_available = null;

    //number of tab fragments still to be attached
    public int countOfFragmentsToAttach = 0;

    /**
     * Empty constructor; all setup happens in onCreate.
     */
    public MainDashboard() {
    }

    /**
     * Closes the start-side drawer only when it is open, so drawer actions can call it
     * unconditionally.
     */
    private void closeDrawer() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Shows the decoded HTML in a WebView inside a dialog, with a cancel image that dismisses it.
     */
    private void showPackageDetailDialog(String html) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.fire_base_dialog, null);
        final AlertDialog detailsDialog = builder.create();
        detailsDialog.setView(view);
        WebView webView = view.findViewById(R.id.html_text);
        ImageView cancel_dailog_btn = view.findViewById(R.id.cancel_dailog_btn);

        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // Scripts in the snippet run, and they can reach the JavaScriptInterface registered below
        // under the name "JSInterface".
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        detailsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // File URL access is turned off for this WebView; the content comes only from the html
        // string.
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        // A null encoding means the data is taken as plain text rather than base64.
        webView.loadData(html, "text/html; charset=utf-8", null);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        JavaScriptInterface jsi = new JavaScriptInterface(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // The interface object is tied to this activity, so page scripts call into it while the
        // dialog is open.
        webView.addJavascriptInterface(jsi, "JSInterface");
        detailsDialog.show();
        cancel_dailog_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailsDialog.dismiss();
            }
        });
    }

    /**
     * Applies a 1-based "tab" string extra: "3" selects index 2. Out-of-range values are ignored,
     * and the extra is then removed so later calls do not switch again. Without the extra it only
     * logs a main_dashboard event.
     */
    public void checkIntentExtraForTabSwitchingAndSwitch() {
        try {
            if (getIntent().getExtras() != null && getIntent().getStringExtra("tab") != null) {
                // A non-numeric value throws here, is caught below, and leaves the extra in place.
                int position = Integer.parseInt(getIntent().getStringExtra("tab")) - 1;
                // Both bounds are checked so values such as "0" or one past the tab count select
                // nothing.
                if (position >= 0 & position < tl_bottom_nav.getTabCount()) {
                    tl_bottom_nav.selectTab(tl_bottom_nav.getTabAt(position), true);
                }
                getIntent().removeExtra("tab");
            } else {
                // This branch also runs on every later call once the count is below 1, so each
                // such call logs another main_dashboard event.
                Properties properties = new Properties();
                properties.addAttribute("app_name", getString(R.string.app_name));
                properties.addAttribute("app_package", getPackageName());
                Bundle param = new Bundle();
                AppController.logFacebookEvent(param, "main_dashboard");
                MoEHelper.getInstance(context).trackEvent("main_dashboard", properties);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each call counts one fragment down; with five tabs the fifth call takes the count from 1 to
     * 0 and applies the tab extra. Calls after that keep going negative and call through again
     * each time.
     */
    public void callBackFromFragmentOnAttach() {
        if (--this.countOfFragmentsToAttach < 1) {
            this.checkIntentExtraForTabSwitchingAndSwitch();
        }
    }

    /**
     * Also receives the result of the update flow started with request code 1212; the result is
     * only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.d("*****In Result %s", data);
    }

    /**
     * Back is handled in order: pop a screen stacked over the tabs, return to the first tab when
     * tests exist, then require a second press within two seconds to leave.
     */
    @Override
    public void onBackPressed() {

        //close a screen opened over the tabs, such as the quiz lists, first
        if (getSupportFragmentManager().popBackStackImmediate()) {
            // popBackStackImmediate returns true only when it removed an entry, so the tabs stay
            // as they are.
            return;
        }
        //go back to the first tab before exiting when tests are available
        if (this.tl_bottom_nav.getSelectedTabPosition() != 0 && tests_availability) {
            this.tl_bottom_nav.selectTab(tl_bottom_nav.getTabAt(0), true);
        } else if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(homeIntent);
            finish();
            return;
        } else {
            // First press arms the flag and shows a hint; the delayed runnable clears it after
            // 2000 ms, so a later press starts over.
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, context.getString(R.string.tap_back_message), Toast.LENGTH_SHORT).show();

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }

    /**
     * Fetches the feature status for the current exam, saves the contact details and sets the
     * feature flags, then builds the tabs. Any missing key or failed parse ends in the catch
     * below, and then setTablayout never runs and the tab bar stays empty.
     */
    public void setBottomNavigationIconsAndSetContactDetails() {
        ApiInterface apiInterface = CommonUtils.getApiClientService(false, ApiInterface.class);
        String examId = String.valueOf(CommonMethods.getExamId(context));
        // The exam id comes from CommonMethods.getExamId and is sent as a string.
        Call<String> call = apiInterface.getAppFeatureStatus(examId);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                try {
                    // getStatus must be true and the result data non-null; otherwise nothing is
                    // stored and no tabs are built.
                    Response mbaResponse = ApiClient.getResponseModal(response.body());
                    if (mbaResponse.getStatus()) {
                        String temp = mbaResponse.getResult().getData();
                        if (temp != null) {
                            JSONObject jsonObject = new JSONObject(temp);
                            Gson jsonConverter = new Gson();
                            // The raw JSON is passed through ContactDetails and back, so only the
                            // fields that class maps are stored under contact_details_value.
                            ContactDetails contactics = jsonConverter.fromJson(String.valueOf(jsonObject), ContactDetails.class);
                            String serialisedTicket = jsonConverter.toJson(contactics);
                            SharedPreferences preferences = getApplicationContext().getSharedPreferences("contact_details", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("contact_details_value", serialisedTicket);
                            editor.apply();


                            // getBoolean throws when a key is missing, so each of these keys must
                            // be present for the tabs to be built.
                            if (jsonObject.getBoolean("ft_show_news_and_current_affairs") && jsonObject.getBoolean("active_current_affairs"))
                                daily_news_and_current_affairs_availability = true;
                            if (jsonObject.getBoolean("ft_show_quizes"))
                                quiz_availability = true;
                            if (jsonObject.getBoolean("ft_allow_l2_single"))
                                about_exam_availability = true;
                            // Live classes need both the feature switch and an allotment;
                            // otherwise, outside white-label apps, the custom notification icon is
                            // shown.
                            if (jsonObject.getBoolean("ft_allow_live_classes") && jsonObject.getBoolean("live_classes_allotted"))
                                live_classes_availability = true;
                            else {
                                if (!CommonMethods.isWhiteLabelApp(context))
                                    iv_custom_notification.setVisibility(View.VISIBLE);
                            }
                            // isNull is true for a missing key and a JSON null, and in both cases
                            // total_ebook_available stays null.
                            if (!jsonObject.isNull("ft_allow_e_library"))
                                total_ebook_available = jsonObject.getInt("ft_allow_e_library");
                            // Must be set before setTablayout, which reads its length and first
                            // element.
                            video_courses_array = jsonObject.getJSONArray("video_course_ids");
                            tests_availability = jsonObject.getBoolean("tests_available");
                            // Called from the network callback; tests_available picks the five-tab
                            // or three-tab layout.
                            setTablayout(tests_availability);
                        }
                    }
                } catch (Exception e) {
                    // Parse errors are only printed, so the screen keeps its drawer but has no
                    // tabs.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Order matters here: the layout must be set before binding and before any findViewById, and
     * the feature request and tracker setup run before the listeners are wired.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_dashboard);
        context = this;
        // Fills every @BindView field from the layout just set; these fields are null before this
        // line.
        ButterKnife.bind(this);
        // Shares the main container with other code through ViewManagerSingleton.
        ViewManagerSingleton.getInstance().setView(findViewById(R.id.main_container));

        sendToPopularExamsIfExamIdNotSet();

        // Tracker setup for this screen uses the same "&cd" key that onPause and onDestroy pass
        // null for.
        mTracker = ((AppController) getApplication()).getDefaultTracker();
        mTracker.s0("&cd", "Main Dashboard");
        mTracker.n = true;
        mTracker.r0(new g_2()
                .b());
        // Starts the async request; the tabs appear only when it answers.
        setBottomNavigationIconsAndSetContactDetails();

        try {
            // Reads the unread count on the scheduler thread's tick but sets the text on the UI
            // thread, since views may only be touched there.
            Runnable runnable = () -> {
                try {
                    runOnUiThread(() -> {
                        int unread_count = MoEHelper.getInstance(getApplicationContext()).c();
                        unread_notification.setText(String.valueOf(unread_count));
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            };
            service = Executors
                    .newSingleThreadScheduledExecutor();

            // No initial delay and a one-second period, so the badge is filled at once and then
            // refreshed every second.
            service.scheduleAtFixedRate(runnable, 0, 1, TimeUnit.SECONDS);
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }

        // The update check runs one second after creation rather than during onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                inAppUpdateController();
            }
        }, 1000);

        // The drawer toggle's own indicator is turned off below, so this image is the only control
        // that opens and closes the drawer.
        imageView_menubar = findViewById(R.id.menu_bar);
        imageView_menubar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                } else {
                    drawer.openDrawer(GravityCompat.START);
                }
            }
        });

        boolean isWhiteLabelApp = CommonMethods.isWhiteLabelApp(context);

        // White-label apps keep the layout defaults; the others get the branded drawer icon,
        // header image and drawer colour.
        if (!isWhiteLabelApp) {
            drawer_icon.setImageResource(R.drawable.drawer_icon);
            header_background.setImageResource(R.drawable.nav_header_image);
            nav_view.setBackgroundColor(getResources().getColor(R.color.navigation_drawer_background));
        }

        // One specific package hides the promo code item regardless of the account.
        if (context.getPackageName().equals("com.app.testseries.speed16")) {
            tv_promo_code.setVisibility(View.GONE);
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Looks up the same view ButterKnife already bound, so the toggle below uses this
        // reference.
        drawer = findViewById(R.id.drawer_layout);
        // A transparent scrim and no elevation leave the content visible and unshaded while the
        // drawer is open, matching the slide and scale in onDrawerSlide.
        drawer.setScrimColor(Color.TRANSPARENT);
        drawer.setDrawerElevation(0f);

        // traverseFlag is read here but not used later in this class.
        sharedPreferences = getSharedPreferences("ShowCase", MODE_PRIVATE);
        traverseFlag = sharedPreferences.getBoolean("MainDasboard-traverse", true);

        //take data from intent
        if (getIntent().getExtras() != null && getIntent().getStringExtra("activity_data") != null) {
            // These extras are read only when activity_data is present; otherwise the defaults
            // declared with the fields stay.
            to_be_show = getIntent().getBooleanExtra("to_be_show", false);
            activity_data = getIntent().getStringExtra("activity_data");
            fire_base_exam_data = getIntent().getStringExtra("firebase_exam_data");
        }

        // White-label apps hide the whole notification area; the others open the notification
        // center on tap.
        if (CommonMethods.isWhiteLabelApp(context)) {
            rl_notification.setVisibility(View.GONE);
        } else {
            rl_notification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MainDashboard.this, CustomNotificationCenter.class);
                    startActivity(intent);
                }
            });
        }

        // The toggle is subclassed to move and shrink the content as the drawer slides.
        toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

                // The content is shifted right by header width × offset: with a 300-pixel header
                // at offset 0.5 it moves 150 pixels.
                int drawerViewWidth = drawerView.findViewById(R.id.main_header_rl).getWidth();
                float rightOffset = drawerViewWidth * slideOffset;
                // The same container is looked up on every slide event; the scale is 1 at offset
                // 0, 0.95 at 0.5 and 0.9 when fully open.
                findViewById(R.id.main_container).setX((int) rightOffset);

                // shrink the content down to 90% while the drawer opens
                float scaleFactor = 1 - (slideOffset * (1 - 0.9f));
                findViewById(R.id.main_container).setScaleX(scaleFactor);
                findViewById(R.id.main_container).setScaleY(scaleFactor);

                super.onDrawerSlide(drawerView, slideOffset);
            }
        };

        // With the indicator off, the toggle is kept only as a drawer listener and for the slide
        // animation.
        toggle.setDrawerIndicatorEnabled(false);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        // Read once here, so a locale change after creation does not affect the share text; the
        // whole display name is compared, so a locale whose display name also includes a country
        // falls through to English.
        String lang = Locale.getDefault().getDisplayName();
        tv_share.setOnClickListener((view) -> {
            LocaleHelper.onAttach(context);
            String package_name = this.context.getPackageName();
            Intent share_intent = new Intent(Intent.ACTION_SEND);
            share_intent.setType("text/plain");
            share_intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.try_this));
            String shareText;
            Properties properties = new Properties();
            Bundle param = new Bundle();
            // Each language branch tags the analytics event with its language code and picks the
            // share text; non-white-label single apps add an extra brand word before the app name.
            if (lang.equals("हिन्दी")) {
                properties.addAttribute("lang", "hi");
                param.putString("lang", "hi");
                if (!CommonMethods.isWhiteLabelApp(context)) {
                    if (CommonMethods.isSingleApp(context))
                        shareText = "अपने " + getString(R.string.app_name) + " स्कोर को बेहतर बनाने के लिए, StudyNest " + getString(R.string.app_name) + " ऐप डाउनलोड करें। हम आपको " + getString(R.string.app_name) + " के लिए आपकी तैयारी में सहायता करने हेतु " + getString(R.string.app_name) + " मॉक टेस्ट, अनुभागीय परीक्षण और पिछले वर्षों के प्रश्नपत्र का प्रदान करते हैं।\nhttps://play.google.com/store/apps/details?id=" + package_name;

                    else
                        shareText = "अपने " + getString(R.string.app_name) + " स्कोर को बेहतर बनाने के लिए, " + getString(R.string.app_name) + " ऐप डाउनलोड करें। हम आपको " + getString(R.string.app_name) + " के लिए आपकी तैयारी में सहायता करने हेतु " + getString(R.string.app_name) + " मॉक टेस्ट, अनुभागीय परीक्षण और पिछले वर्षों के प्रश्नपत्र का प्रदान करते हैं।\nhttps://play.google.com/store/apps/details?id=" + package_name;

                } else
                    shareText = "अपने " + getString(R.string.app_name) + " स्कोर को बेहतर बनाने के लिए, " + getString(R.string.app_name) + " ऐप डाउनलोड करें। हम आपको " + getString(R.string.app_name) + " के लिए आपकी तैयारी में सहायता करने हेतु " + getString(R.string.app_name) + " मॉक टेस्ट, अनुभागीय परीक्षण और पिछले वर्षों के प्रश्नपत्र का प्रदान करते हैं।\nhttps://play.google.com/store/apps/details?id=" + package_name;
            } else if (lang.equals("ಕನ್ನಡ")) {

                // The Kannada text is built in two steps: the opening differs by app type and the
                // shared remainder, including the store link, is appended after.
                properties.addAttribute("lang", "kn");
                param.putString("lang", "kn");
                if (!CommonMethods.isWhiteLabelApp(context)) {
                    if (CommonMethods.isSingleApp(context))
                        shareText = "ನಿಮ್ಮ  ಸ್ಕೋರ್ ಸುಧಾರಿಸಲು ,StudyNest \n";
                    else
                        shareText = "ನಿಮ್ಮ  ಸ್ಕೋರ್ ಸುಧಾರಿಸಲು , \n";
                } else
                    shareText = "ನಿಮ್ಮ  ಸ್ಕೋರ್ ಸುಧಾರಿಸಲು ,\n";
                // Every share text ends with the store link built from this package name.
                shareText = shareText + getString(R.string.app_name) + " ಅಪ್ಲಿಕೇಶನ್ ಡೌನ್\u200cಲೋಡ್ ಮಾಡಿಕೊಡಿ ನಾವು ನಿಮಗೆ ಸಮರ್ಧಿಯನ್ನು ಒದಗಿಸುತ್ತವೆ " + getString(R.string.app_name) + " ನಿಮ್ಮ  ತಯಾರಿಕೆಯಲ್ಲಿ ನಿಮಗೆ ಸಹಾಯ ಮಾಡಲು ಅಣಕು ಪರೀಕ್ಷೆಗಳು , " + getString(R.string.app_name) + " ವಿಭಾಗಯ ಪರೀಕ್ಷೆಗಳು ಮತ್ತುಹಿಂದಿನ ವರ್ಶದ ಪತ್ರಿಕೆಗಳು.\n" + "https://play.google.com/store/apps/details?id=" + package_name;
            } else {
                properties.addAttribute("lang", "en");
                param.putString("lang", "en");
                if (!CommonMethods.isWhiteLabelApp(context)) {
                    if (CommonMethods.isSingleApp(context))
                        shareText = "To improve your " + getString(R.string.app_name) + " score, download the StudyNest " + getString(R.string.app_name) + " App.\nWe provide you with a plethora of " + getString(R.string.app_name) + " mock tests, sectional tests and previous year papers to aid you in your preparation for " + getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + package_name;
                    else
                        shareText = "To improve your " + getString(R.string.app_name) + " score, download the " + getString(R.string.app_name) + " App.\nWe provide you with a plethora of " + getString(R.string.app_name) + " mock tests, sectional tests and previous year papers to aid you in your preparation for " + getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + package_name;
                } else
                    shareText = "To improve your " + getString(R.string.app_name) + " score, download the " + getString(R.string.app_name) + " App.\nWe provide you with a plethora of " + getString(R.string.app_name) + " mock tests, sectional tests and previous year papers to aid you in your preparation for " + getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + package_name;
            }
            // App name and package are added after the language branch, so every share event
            // carries them.
            properties.addAttribute("app_name", context.getString(R.string.app_name));
            properties.addAttribute("app_package", context.getPackageName());
            AppController.logFacebookEvent(param, "share_app");
            MoEHelper.getInstance(context.getApplicationContext()).trackEvent("share_app", properties);
            share_intent.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(share_intent, context.getString(R.string.share_via_text)));
        });

        tv_contact_us.setOnClickListener(view -> {
            ContactUsBottomSheet contactUsBottomSheet = new ContactUsBottomSheet();
            contactUsBottomSheet.show(getSupportFragmentManager(), "Contact Us");
            closeDrawer();
        });

        // Leaving for My Package or Settings finishes this activity, unlike the other drawer
        // items, which keep it on the stack.
        tv_my_package.setOnClickListener(view -> {
            startActivity(new Intent(context, MyPackageActivity.class));
            closeDrawer();
            finish();
        });

        // Saves the base URL string resource in preferences on every creation.
        PrefsHelper.putString("base_url", getString(R.string.BASE_URL));

        // set Exam name
        String name = CommonMethods.getExamName(MainDashboard.this);
        TextView exam_name = findViewById(R.id.exam_name);
        exam_name.setText(name);

        //Coi view button
        @SuppressLint({"NewApi", "LocalSuppress"}) LinearLayout coi_lay = findViewById(R.id.open_coi_activity);
        coi_lay.setOnClickListener(view -> {
            Intent coi_activity_intent = new Intent(getApplicationContext(), CoiView.class);
            startActivity(coi_activity_intent);
        });

        // Logout asks first; only the logout button runs initiateLogoutProcess, and "no" just
        // dismisses.
        logout.setOnClickListener(v -> {

            CustomAlertDialog alertDialog = new CustomAlertDialog(context);
            alertDialog.setBody(getString(R.string.text_do_u_really_want_logout));
            alertDialog.setButton1(getString(R.string.text_no), v12 -> alertDialog.dismiss());

            alertDialog.setButton3(getString(R.string.text_logout), v1 -> {
                alertDialog.dismiss();
                initiateLogoutProcess();
            });
            alertDialog.show();
        });

        rate_us.setOnClickListener(v -> {
            closeDrawer();
            new PlayStoreRatingDialog(context).show("");
        });

        tv_settings.setOnClickListener(view -> {
            startActivity(new Intent(context, SettingsActivity.class));
            closeDrawer();
            finish();
        });

        // With no stored email the promo item keeps no click listener.
        String email = PrefsHelper.getString("email", null);
        if (email != null) {
            // One fixed account email hides the promo code item; every other account can open the
            // activation key screen.
            if (email.equals("androiddemosupport@studynest.example")) {
                tv_promo_code.setVisibility(View.GONE);
            } else {
                // The "show" extra is always true when opened from here.
                tv_promo_code.setOnClickListener(view -> {
                    startActivity(new Intent(context, ActivationKeyActivity.class).putExtra("show", true));
                    closeDrawer();
                });
            }
        }

        // Passes the last loaded profile card, which is null until setViewLogin's request has
        // answered.
        tv_my_profile.setOnClickListener(view -> {
            Intent intent = new Intent(context, EditProfile.class);
            intent.putExtra("profile_card", profileCardModal);
            startActivity(intent);
            closeDrawer();
        });

        if (CommonMethods.isWhiteLabelApp(context)) {
            tv_enquiry.setVisibility(View.GONE);
        } else {
            tv_enquiry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(context, LeadsActivity.class));
                }
            });
        }

        tv_attemted_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, Attmpted_test_activty.class));
                closeDrawer();
            }
        });

        iv_custom_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainDashboard.this, CustomNotificationCenter.class);
                startActivity(intent);
            }
        });

        // Sends the FCM token with the second argument false each time the dashboard is created.
        CommonMethods.sendFCMTokenToServer(context, false);

        // Popup data can arrive as extra_data directly, or forwarded as firebase_exam_data with
        // to_be_show from another screen.
        if (getIntent().getExtras() != null && getIntent().getStringExtra("extra_data") != null) {
            // Signed-out users are sent to the intro screen with the data forwarded and
            // activity_data "none", and this activity finishes.
            if (!PrefsHelper.getBoolean("is_logged_in", false)) {
                Intent intent = new Intent(context, IntroActivity.class);
                intent.putExtra("to_be_show", true);
                intent.putExtra("firebase_exam_data", getIntent().getStringExtra("extra_data"));
                intent.putExtra("activity_data", "none");
                startActivity(intent);
                finish();
            } else {
                // Signed in, the data is parsed here and its popup shown over the dashboard.
                parseFirebasejson(getIntent().getStringExtra("extra_data"));
            }
        } else {
            // The forwarded data is parsed only when to_be_show was set and the data string holds
            // something.
            if (to_be_show) {
                if (!fire_base_exam_data.equalsIgnoreCase("")) {
                    parseFirebasejson(fire_base_exam_data);
                }
            }
        }
    }

    /**
     * Refreshes the drawer header: signed-in users get the profile card from the server, everyone
     * else a placeholder image and greeting. Called from every onResume.
     */
    public void setViewLogin() {

        boolean logged_in = PrefsHelper.getBoolean("is_logged_in", false);
        if (logged_in) {
            ApiInterface apiInterface = CommonUtils.getApiClientService(false, ApiInterface.class);
            Call<String> call = apiInterface.getProfileCard();
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                    Gson jsonConverter = new Gson();
                    // response.body() may be null on an error status; the resulting exception
                    // lands in the catch below.
                    Response profileResponse = ApiClient.getResponseModal(response.body());
                    try {
                        Timber.d("response profile card:  %s", response.body());

                        // Name, email and phone are saved in preferences, so the promo check in a
                        // later onCreate sees the newest email.
                        profileCardModal = jsonConverter.fromJson(profileResponse.getResult().getData(), ProfileCardModal.class);
                        PrefsHelper.putString("full_name", profileCardModal.getName());
                        PrefsHelper.putString("email", profileCardModal.getEmail());
                        PrefsHelper.putString("mobile", profileCardModal.getPhoneNo());
                        if (profileCardModal.getProfileImage() != null) {
                            image_url = profileCardModal.getProfileImage();
                        }
                        profile_user_name = profileCardModal.getName();
                        Utils.LoadImage(context, profile_image, profileCardModal.getProfileImage());
                        user_name.setText(profileCardModal.getName());

                    } catch (Exception e) {
                        // Any failure reading the profile is treated as the session being gone:
                        // the user is logged out and told they signed in elsewhere.
                        initiateLogoutProcess();
                        Toast.makeText(context, getString(R.string.logged_in_somewhere_else), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Timber.e("Error profilecard: %s", t.getLocalizedMessage());
                }
            });
        } else {
            // Signed-out state: default icon and greeting text, no request made.
            profile_image.setImageDrawable(getResources().getDrawable(R.drawable.ic_account_balance_black_24dp));
            user_name.setText(getString(R.string.heythere));
        }
    }

    /**
     * Stops the badge scheduler, clears the tracker screen key and resets the notification_value
     * flag in the "notification" preferences to false.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdownNow also cancels the pending tick, so no badge update runs after the activity is
        // gone.
        if (this.service != null) {
            try {
                this.service.shutdownNow();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        // mTracker is set in onCreate, so this relies on onCreate having run.
        mTracker.s0("&cd", null);
        // Uses the context field, which onCreate sets to this activity.
        SharedPreferences preferences = context.getSharedPreferences("notification", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("notification_value", false);
        editor.apply();
    }

    /**
     * The scheduler is stopped while the screen is hidden so the badge is not updated in the
     * background.
     */
    @Override
    public void onPause() {
        if (this.service != null) {
            try {
                this.service.shutdownNow();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        mTracker.s0("&cd", null);
        super.onPause();
    }

    /**
     * Restarts the badge refresh, reloads the profile and applies the attemptTest or attemptQuiz
     * extras, which select tabs 1 and 2.
     */
    @Override
    public void onResume() {
        super.onResume();

        // A shut-down executor cannot take new tasks, so a new one is created; the null check only
        // skips this when onCreate's scheduler was never created.
        if (this.service != null) {
            try {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    int unread_count = MoEHelper.getInstance(getApplicationContext()).c();
                                    unread_notification.setText(String.valueOf(unread_count));
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                // stop the previous scheduler so only one keeps running
                this.service.shutdownNow();
                this.service = Executors
                        .newSingleThreadScheduledExecutor();

                this.service.scheduleAtFixedRate(runnable, 0, 1, TimeUnit.SECONDS);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        //transparent background behind the navigation drawer
        drawer.setBackground(new ColorDrawable(Color.TRANSPARENT));
        // The profile is requested again on every resume, so edits made in EditProfile show when
        // the user returns.
        this.setViewLogin();
        mTracker.s0("&cd", "Main Dashboard");
        // These extras stay on the intent, so the tab is selected again on every resume; before
        // the tabs exist getTabAt returns null.
        if (this.getIntent().getBooleanExtra("attemptTest", false)) {
            this.tl_bottom_nav.selectTab(tl_bottom_nav.getTabAt(1), true);
        }
        if (this.getIntent().getBooleanExtra("attemptQuiz", false)) {
            this.tl_bottom_nav.selectTab(tl_bottom_nav.getTabAt(2), true);
        }
    }

    //checks for an app update and starts the update flow when one is available
    public void inAppUpdateController() {
        // Asks the update service for update info; failures are only printed, and success hands
        // the info to startUpdateFlow on the main thread.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        OnFailureListener onFailureListener = Throwable::printStackTrace;
        appUpdateInfoTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, onFailureListener);
        OnSuccessListener<AppUpdateInfo> onSuccessListener = appUpdateInfo -> startUpdateFlow(appUpdateManager, appUpdateInfo);
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, onSuccessListener);
    }

    /**
     * Starts an immediate update only when an update is available and the immediate type is
     * allowed; otherwise nothing happens.
     */
    public void startUpdateFlow(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo) {
        // Both checks are needed: an update can exist while the immediate type is not allowed.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
            try {
                // Request code 1212 comes back to onActivityResult, where the result is only
                // logged.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 1212);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
