package com.app.EdugorillaTest1.Fragments;

import static org.junit.Assert.assertEquals;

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

    private static void settle(MainQuizEngine quiz, int listVisibility) throws InterruptedException {
        for (int i = 0; i < 50 && (i < 5 || quiz.ll_progress_layout.getVisibility() == View.VISIBLE); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(listVisibility, quiz.recyclerQuizList.getVisibility());
    }

    /** The quiz screen casts its host to the dashboard; no first-commit line adds it there, so the test does. */
    @Test
    public void theQuizListLoadsFromTheBackendAndReloadsOnlyUntilItHasLoaded() throws Exception {
        BackendServer backend = StartApp.startBackend();
        try {
            JSONObject l3 = backend.data.getJSONObject("l3");
            JSONArray quizzes = l3.getJSONArray("555");
            l3.put("555", new JSONArray());
            MainDashboard md = Robolectric.buildActivity(MainDashboard.class).setup().get();
            MainQuizEngine quiz = MainQuizEngine.newInstance();
            md.getSupportFragmentManager().beginTransaction().add(android.R.id.content, quiz).commitNow();
            settle(quiz, View.GONE);

            l3.put("555", quizzes);
            quiz.reload();
            settle(quiz, View.VISIBLE);
            TextView name = quiz.recyclerQuizList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_quiz_name);
            assertEquals("Weekly quiz: Quant", name.getText().toString());

            l3.put("555", new JSONArray().put(new JSONObject().put("name", "Mock").put("questions", 5)));
            quiz.reload();
            settle(quiz, View.VISIBLE);
            assertEquals(2, quiz.mAdapter.getItemCount());
        } finally {
            backend.stop();
        }
    }
}
