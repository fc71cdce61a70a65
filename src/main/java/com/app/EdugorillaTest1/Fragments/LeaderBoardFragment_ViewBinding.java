/*
 * Wires the leader board fragment's views. The constructor looks up four views in the inflated
 * root and stores them in the fragment's fields, and unbind clears them again. The constructor
 * must run after the layout is inflated. unbind may run only once, and after it the fragment's
 * view fields are null.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;

/**
 * Binds your avatar, the leader board list and your rank and score. All four ids must exist in
 * fragment_leader_board2 with these view types, or binding throws.
 */
public class LeaderBoardFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields get filled. It becomes null after unbind, which is how a second
     * unbind is detected.
     */
    public LeaderBoardFragment target;

    public LeaderBoardFragment_ViewBinding(LeaderBoardFragment leaderBoardFragment, View view) {
        this.target = leaderBoardFragment;
        leaderBoardFragment.iv_you = Utils.findRequiredViewAsType(view, R.id.iv_you, "field 'iv_you'", ImageView.class);
        leaderBoardFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        leaderBoardFragment.tv_position = Utils.findRequiredViewAsType(view, R.id.tv_position, "field 'tv_position'", TextView.class);
        leaderBoardFragment.tv_score_you = Utils.findRequiredViewAsType(view, R.id.tv_score_you, "field 'tv_score_you'", TextView.class);
    }

    @Override
    public void unbind() {
        LeaderBoardFragment leaderBoardFragment = this.target;
        if (leaderBoardFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated unbind fails at the check above and does not
        // null the fields a second time.
        this.target = null;
        leaderBoardFragment.iv_you = null;
        leaderBoardFragment.recyclerView = null;
        leaderBoardFragment.tv_position = null;
        leaderBoardFragment.tv_score_you = null;
    }
}
