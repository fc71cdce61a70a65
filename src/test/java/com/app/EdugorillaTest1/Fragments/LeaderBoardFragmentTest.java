/*
 * Hosts a LeaderBoardFragment built by newInstance in a plain activity's content frame. It checks
 * the header's rank and score text, that an avatar load was started, and one list row. It then
 * recreates the activity to check that the header still shows the same values.
 */
package com.app.EdugorillaTest1.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.Modals.LeaderBoardModal;
import com.app.EdugorillaTest1.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** No screen hands the leader board its data, so the test hosts it. */
@RunWith(RobolectricTestRunner.class)
public class LeaderBoardFragmentTest {

    @Test
    public void theLeaderBoardShowsRankScoreAvatarAndRows() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = host.get();
        LeaderBoardFragment board = LeaderBoardFragment.newInstance(new ArrayList<>(Arrays.asList(
                new LeaderBoardModal(1, "Ravi", 92.5f), new LeaderBoardModal(2, "Meena", 90.125f))), 3, 87.456f);
        // commitNow attaches the fragment synchronously, so its views exist before the looper is
        // drained and the fields are read.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, board).commitNow();
        ShadowLooper.idleMainLooper();

        assertEquals("Your rank\n3", board.tv_position.getText().toString());
        assertEquals("Score\n87.46", board.tv_score_you.getText().toString());
        // A non-null Glide target tag on iv_you shows that Glide was asked to load into that view;
        // the image itself is not checked.
        assertNotNull(board.iv_you.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        // Position 1 is the second entry, the one with rank 2.
        View second = board.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("2 Meena 90.12", ((TextView) second.findViewById(R.id.tv_rank)).getText() + " "
                + ((TextView) second.findViewById(R.id.tv_name)).getText() + " " + ((TextView) second.findViewById(R.id.tv_score)).getText());

        // recreated by the system, the board still shows the rank and score
        host.recreate();
        // The restored fragment is looked up again because board belongs to the destroyed
        // activity.
        LeaderBoardFragment again = (LeaderBoardFragment) host.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("Your rank\n3", again.tv_position.getText().toString());
        assertEquals("Score\n87.46", again.tv_score_you.getText().toString());
    }
}
