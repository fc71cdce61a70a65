/*
 * Drives the quiz list screen opened from the dashboard against a local backend server whose data
 * the test edits between reloads. The "l3" entry is first removed so the load is refused, then
 * restored with an empty quiz array, then with the original quizzes, and finally with a single
 * quiz. Each step calls reload and waits in settle. At the end, Back must remove the fragment and
 * leave the dashboard open on its first tab.
 */
package com.app.EdugorillaTest1.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import backend.BackendServer;
import com.app.EdugorillaTest1.StartApp;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.MainDashboard;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainQuizEngineTest {

    /**
     * Polls at least five rounds (about half a second) so that a load has time to start, then
     * keeps polling while the progress layout is visible, up to 50 rounds. Each sleep lets replies
     * arrive on other threads, and idleMainLooper advances the main clock by 100 ms and runs their
     * callbacks.
     */
    private static void settle(MainQuizEngine quiz, int listVisibility) throws InterruptedException {
        for (int i = 0; i < 50 && (i < 5 || quiz.ll_progress_layout.getVisibility() == View.VISIBLE); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(listVisibility, quiz.recyclerQuizList.getVisibility());
    }

    /** Home's "View all" opens the quiz lists over the dashboard, and Back returns to the home tab. */
    @Test
    public void viewAllOpensTheQuizListWhichReloadsOnlyUntilItHasLoaded() throws Exception {
        BackendServer backend = StartApp.startBackend();
        try {
            // The removed object is kept so it can be put back unchanged; its "555" quiz array is
            // saved for the later step.
            JSONObject l3 = (JSONObject) backend.data.remove("l3");
            JSONArray quizzes = l3.getJSONArray("555");
            l3.put("555", new JSONArray());
            MainDashboard md = Robolectric.buildActivity(MainDashboard.class).setup().visible().get();
            // Waits, up to about 5 s, until the bottom navigation has tabs before touching the
            // home tab.
            for (int i = 0; i < 50 && md.tl_bottom_nav.getTabCount() == 0; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            ((HomeFragment) md.dashBoardAdapter.getItem(0)).viewall_quiz.performClick();
            ShadowLooper.idleMainLooper();
            // The quiz screen is added over android.R.id.content, so it is found there rather than
            // among the tabs.
            MainQuizEngine quiz = (MainQuizEngine) md.getSupportFragmentManager().findFragmentById(android.R.id.content);
            // the server refuses, then has no quizzes: the list stays hidden
            settle(quiz, View.GONE);
            backend.data.put("l3", l3);
            quiz.reload();
            // With the entry back but its quiz array empty, the list must still stay hidden.
            settle(quiz, View.GONE);

            l3.put("555", quizzes);
            quiz.reload();
            settle(quiz, View.VISIBLE);
            // Position 1 exists only if at least two quizzes were loaded.
            TextView name = quiz.recyclerQuizList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_quiz_name);
            assertEquals("Weekly quiz: Quant", name.getText().toString());

            // The server now offers one quiz, yet the count must stay 2, not 1: once a list has
            // loaded, reload does not replace it.
            l3.put("555", new JSONArray().put(new JSONObject().put("name", "Mock").put("questions", 5)));
            quiz.reload();
            settle(quiz, View.VISIBLE);
            assertEquals(2, quiz.mAdapter.getItemCount());

            // Back must remove the quiz fragment, show tab 0 and leave the activity running.
            md.onBackPressed();
            assertNull(md.getSupportFragmentManager().findFragmentById(android.R.id.content));
            assertEquals(0, md.vp_dashbord.getCurrentItem());
            assertFalse(md.isFinishing());
        } finally {
            // Stopping in finally frees the port even when an assertion fails, so the next
            // startBackend does not wait on it.
            backend.stop();
        }
    }
}
