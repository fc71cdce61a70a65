/*
 * Checks the dashboard's tab fragments against a local backend whose per-exam feature flags, the
 * "555" entry of app_feature_status, each test edits before the dashboard is built. A fresh
 * backend is started before each test and stopped after it. The helpers wait for a fragment of a
 * given type, read a text field from a view, fire the swipe refresh listener, and let in-flight
 * replies arrive. Tests cover which tabs appear for given flag values, what ebook and video rows
 * show, and how refreshes and failed requests end the loading state.
 */
package com.app.EdugorillaTest1.Fragments;

import static com.app.EdugorillaTest1.Views.DashboardScreensTest.await;
import static com.app.EdugorillaTest1.Views.DashboardScreensTest.dashboard;
import static com.app.EdugorillaTest1.Views.DashboardScreensTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import backend.BackendServer;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.StartApp;
import com.app.EdugorillaTest1.Views.MainDashboard;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    private BackendServer backend;
    /**
     * getJSONObject returns the object held inside backend.data, not a copy, so every put on flags
     * changes the backend's data directly.
     */
    private JSONObject flags;

    @Before
    public void startBackend() throws Exception {
        backend = StartApp.startBackend();
        flags = backend.data.getJSONObject("app_feature_status").getJSONObject("555");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The dashboard's tab fragment of that type. */
    private static <T extends Fragment> T tab(MainDashboard md, Class<T> type) throws InterruptedException {
        // Tabs are added only after the dashboard loads, so this waits until a fragment of the
        // type is present and then returns the first match.
        await(() -> md.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(md.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theTabsShowTheHomeTheEbooksAndTheVideoCoursesOfTheExam() throws Exception {
        // Turning quizzes off must hide the home tab's latest-quiz layout, which is awaited below.
        flags.put("ft_show_quizes", false);
        MainDashboard md = dashboard();
        HomeFragment home = tab(md, HomeFragment.class);
        EbookFragment ebooks = tab(md, EbookFragment.class);
        MultipleVideoCourseFragment videos = tab(md, MultipleVideoCourseFragment.class);
        // Waits until all three tabs have finished loading before reading their rows.
        await(() -> home.latest_quiz_layout.getVisibility() == View.GONE && videos.video_packages_list.size() == 2
                && ebooks.ebook_courses_image_card.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.current_affair_layout.getVisibility());
        assertEquals(md.getString(R.string.exam_name), home.exam_name_tv_about.getText().toString());
        assertEquals("Polity notes", text(row(ebooks.ebook_recycler_view, 0), R.id.tv_ebook_name));
        assertEquals("₹ 199", text(row(ebooks.ebook_recycler_view, 0), R.id.tv_ebook_price));
        // A subscribed ebook shows "Subscribed" in place of the price shown for row 0.
        assertEquals("Subscribed", text(row(ebooks.ebook_recycler_view, 1), R.id.tv_ebook_price));
        assertEquals("History video course", text(row(videos.video_packages_recycler_view, 1), R.id.tv_video_course_name));
        assertEquals("3 videos", text(row(videos.video_packages_recycler_view, 0), R.id.tv_video_course_count));
        assertEquals("Polity video course", text(videos.slider_view, R.id.tv_slider_title));
    }

    @Test
    public void oneVideoCourseAndSeveralEbookCoursesGetTheirOwnTabs() throws Exception {
        // put returns the same object, so both flags land on it: one video course id must give a
        // VideoCourseFragment tab, and ft_allow_e_library 2 must give an EbookCourseFragment tab.
        flags.put("video_course_ids", new JSONArray().put(7)).put("ft_allow_e_library", 2);
        MainDashboard md = dashboard();
        View course = tab(md, VideoCourseFragment.class).requireView().findViewById(R.id.video_course_view);
        EbookCourseFragment ebooks = tab(md, EbookCourseFragment.class);
        ListView courses = ebooks.requireView().findViewById(R.id.ebook_course_list);
        await(() -> course.getVisibility() == View.VISIBLE && courses.getCount() == 2
                && ebooks.ebook_courses_image_card.getVisibility() == View.VISIBLE);
        assertEquals("History video course", text(course, R.id.tv_video_course_name));
        assertEquals("2 videos", text(course, R.id.tv_video_course_count));
        // The view argument is null and both the position and the id are 1, selecting the second
        // course.
        courses.performItemClick(null, 1, 1);
        // Waits until the recycler holds the selected course's single ebook.
        await(() -> ebooks.ebook_recycler_view.getAdapter().getItemCount() == 1);
        // the course's replaced ebooks are subscribed, so its ebook counts as bought
        assertEquals("Subscribed", text(row(ebooks.ebook_recycler_view, 0), R.id.tv_ebook_price));
    }

    /** Pulls the list down: runs the refresh listener the fragment set. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // SwipeRefreshLayout has no getter for its listener, so the private mListener field is
        // read by reflection; this depends on that field name in the library in use.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Lets every reply in flight arrive. */
    private static void settle() throws InterruptedException {
        // Five rounds of a 100 ms sleep followed by draining the main looper, about half a second
        // in all.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void refreshingTheVideoCoursesEmptiesTheListAndEndsTheLoadingOnAnyOutcome() throws Exception {
        MainDashboard md = dashboard();
        MultipleVideoCourseFragment videos = tab(md, MultipleVideoCourseFragment.class);
        await(() -> videos.video_packages_list.size() == 2);
        // a reload with no courses empties the list on screen at once
        int[] changes = {0};
        videos.multiple_video_courses_adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        flags.put("video_course_ids", new JSONArray());
        pull(videos.swipe_refresh_layout);
        settle();
        assertEquals(0, videos.multiple_video_courses_adapter.getItemCount());
        // The emptied list must be announced by exactly one full change.
        assertEquals(1, changes[0]);

        // a refused details request after the tab is gone shows nothing
        flags.put("video_course_ids", new JSONArray().put(3));
        backend.data.remove("video_courses");
        ShadowToast.reset();
        pull(videos.swipe_refresh_layout);
        md.getSupportFragmentManager().beginTransaction().remove(videos).commitNow();
        settle();
        assertNull(ShadowToast.getTextOfLatestToast());

        // With the server down, a freshly added fragment must still hide its progress layout and
        // show a toast once its request fails.
        backend.stop();
        MultipleVideoCourseFragment again = new MultipleVideoCourseFragment();
        md.getSupportFragmentManager().beginTransaction().add(android.R.id.content, again).commitNow();
        await(() -> again.progress_layout.getVisibility() == View.GONE);
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedEbookLookupEndsTheLoadingAndSaysWhy() throws Exception {
        MainDashboard md = dashboard();
        EbookFragment ebooks = tab(md, EbookFragment.class);
        await(() -> ebooks.ebook_courses_image_card.getVisibility() == View.VISIBLE);
        ShadowToast.reset();
        backend.stop();
        // With the server stopped, the progress layout must show at once and then hide when the
        // failure arrives, along with a toast.
        ebooks.loadEbooks(null);
        assertEquals(View.VISIBLE, ebooks.progress_layout.getVisibility());
        await(() -> ebooks.progress_layout.getVisibility() == View.GONE);
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
