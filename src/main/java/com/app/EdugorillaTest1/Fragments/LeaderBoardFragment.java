/*
 * Shows a leaderboard. newInstance packs the ranking list, the user's rank and the user's score
 * into the arguments, and onCreate reads them back. onCreateView then inflates the layout, binds
 * the views, writes the rank and score labels and fills the list through setUpView. The unbinder
 * returned by binding in onCreateView is released in onDestroyView, so the bound view fields are
 * valid only between those two callbacks.
 */
package com.app.EdugorillaTest1.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.EdugorillaTest1.Adapter.LeaderBoardAdapter;
import com.app.EdugorillaTest1.Modals.LeaderBoardModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.MainDashboard;

import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class LeaderBoardFragment extends Fragment {
    /**
     * Argument keys shared by newInstance and onCreate; changing a key on one side only loses that
     * value.
     */
    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";
    public static final String ARG_PARAM3 = "param3";
    public Context context;
    @BindView(R.id.iv_you)
    public ImageView iv_you;
    /**
     * Ranking rows taken from the arguments; stays null when the fragment was built without
     * arguments.
     */
    public ArrayList<LeaderBoardModal> mParam1;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_position)
    public TextView tv_position;
    @BindView(R.id.tv_score_you)
    public TextView tv_score_you;
    public int user_rank;
    public float user_score;
    public Unbinder unbinder;

    /**
     * The list, rank and score are stored in the arguments Bundle, so a recreated fragment keeps
     * them.
     */
    public static LeaderBoardFragment newInstance(ArrayList<LeaderBoardModal> arrayList, int user_rank, float user_score) {
        LeaderBoardFragment leaderBoardFragment = new LeaderBoardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_PARAM1, arrayList);
        bundle.putInt(ARG_PARAM2, user_rank);
        bundle.putFloat(ARG_PARAM3, user_score);
        leaderBoardFragment.setArguments(bundle);
        return leaderBoardFragment;
    }

    /**
     * Does nothing unless the fragment is added, because getResources below needs an attached
     * fragment. The user's picture is loaded by Glide into iv_you from BASE_URL, a slash, then
     * MainDashboard.image_url; the rows are shown through a LeaderBoardAdapter on a vertical
     * LinearLayoutManager.
     */
    private void setUpView(ArrayList<LeaderBoardModal> arrayList) {
        if (isAdded()) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            Glide.with(this.context).load(getResources().getString(R.string.BASE_URL) + "/" + MainDashboard.image_url).into(this.iv_you);
            LeaderBoardAdapter leaderBoardAdapter = new LeaderBoardAdapter(this.context, arrayList);
            this.recyclerView.setLayoutManager(linearLayoutManager);
            this.recyclerView.setHasFixedSize(true);
            this.recyclerView.setAdapter(leaderBoardAdapter);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Cached for setUpView; attachment comes before onCreate, so getContext has a host here.
        this.context = getContext();
        // Without arguments, the rank stays 0 and the score 0.0 from the field defaults.
        if (getArguments() != null) {
            this.mParam1 = (ArrayList) getArguments().getSerializable(ARG_PARAM1);
            this.user_rank = getArguments().getInt(ARG_PARAM2);
            this.user_score = getArguments().getFloat(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.fragment_leader_board2, viewGroup, false);
        unbinder = ButterKnife.bind(this, root);
        // At most two decimals and no forced trailing zeros: a score of 3.14159 shows as 3.14, and
        // 42.0 shows as 42.
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(2);
        // The line separator puts the label on one line and the number on the next.
        this.tv_position.setText(getResources().getString(R.string.user_rank) + System.getProperty("line.separator") + String.valueOf(this.user_rank));
        this.tv_score_you.setText(getResources().getString(R.string.score) + System.getProperty("line.separator") + decimalFormat.format(this.user_score));
        setUpView(this.mParam1);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; unbinder is assigned only there, so this
        // depends on onCreateView having run.
        unbinder.unbind();
    }
}
