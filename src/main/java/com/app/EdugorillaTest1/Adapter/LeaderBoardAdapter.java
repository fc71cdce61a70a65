/*
 * Shows LeaderBoardModal rows in list_item_leader_board views, with text views found once per row.
 * Context and list are public fields, and a null list counts as no rows.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.LeaderBoardModal;
import com.app.EdugorillaTest1.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * The leader board rows: rank, name and score (at most two decimals).
 */
public class LeaderBoardAdapter extends RecyclerView.Adapter<LeaderBoardAdapter.LeaderBoardViewHolder> {
    public Context context;
    public ArrayList<LeaderBoardModal> list;

    public LeaderBoardAdapter(Context context, ArrayList<LeaderBoardModal> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LeaderBoardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LeaderBoardViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_leader_board, parent, false));
    }

    @Override
    public void onBindViewHolder(LeaderBoardViewHolder holder, int position) {
        LeaderBoardModal row = list.get(position);
        // A new DecimalFormat per bind uses the default locale's pattern with grouping and at most
        // two fraction digits; in an English locale 1234.567 shows as 1,234.57 and 12.5 as 12.5,
        // with no trailing zeros added.
        DecimalFormat format = new DecimalFormat();
        format.setMaximumFractionDigits(2);
        // String.valueOf turns the rank into text, so setText gets a string and not a number that
        // TextView would read as a resource id.
        holder.tv_rank.setText(String.valueOf(row.getRank()));
        holder.tv_name.setText(row.getName());
        holder.tv_score.setText(format.format(row.getScore()));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return list == null ? 0 : list.size();
    }

    public static class LeaderBoardViewHolder extends RecyclerView.ViewHolder {
        /**
         * Found once in the constructor and reused on every bind of this row.
         */
        public TextView tv_rank, tv_name, tv_score;

        public LeaderBoardViewHolder(View view) {
            super(view);
            tv_rank = view.findViewById(R.id.tv_rank);
            tv_name = view.findViewById(R.id.tv_name);
            tv_score = view.findViewById(R.id.tv_score);
        }
    }
}
