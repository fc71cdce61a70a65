/*
 * Fills a score table with one row per section of a ScoreCard, in the order of its section name
 * list, reading each row's numbers from the score map by that name. A row named "over_all" or
 * "Over All" is the total row: it is drawn bold on the primary colour, with a text colour taken
 * from the theme. Every other row is plain on white. Accuracy appears only for sections with at
 * least one attempt, and counts are shown as whole numbers.
 */
package com.app.EdugorillaTest1.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Modals.ScoreCard;
import com.app.EdugorillaTest1.Modals.ScoreCardSection;
import com.app.EdugorillaTest1.R;

import app.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ScoreCardAdapter extends RecyclerView.Adapter<ScoreCardAdapter.ScoreCardViewHolder> {
    public Context context;
    /**
     * Sets the row order. Each name must also be a key of scoreCard.getScoreList(), or that row's
     * section is null when it is bound.
     */
    public ArrayList<String> scoreCardSectionList;
    public ScoreCard scoreCard;
    /**
     * Theme attributes from the Dark_Mode styleable, read once here so the total row can use a
     * text colour that follows the active theme.
     */
    public TypedArray color;

    public ScoreCardAdapter(Context context, ScoreCard scoreCard) {

        this.context = context;
        this.scoreCard = scoreCard;
        scoreCardSectionList = scoreCard.getSection_name();
        color = context.getTheme().obtainStyledAttributes(R.styleable.Dark_Mode);
    }

    @Override
    public int getItemCount() {

        return scoreCardSectionList.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ScoreCardViewHolder holder, int position) {

        String section_name = scoreCardSectionList.get(position);
        ScoreCardSection scoreCardSection = scoreCard.getScoreList().get(section_name);

        // With a cap of two fraction digits, DecimalFormat rounds half to even and drops trailing
        // zeros, so 50.0 shows as "50".
        DecimalFormat format = new DecimalFormat();
        format.setMaximumFractionDigits(2);

        // Both spellings of the total row's name are matched, and any other name is a section row.
        if (!section_name.equals("over_all") && !section_name.equals("Over All")) {

            // Text colours and background are set back to the section style on every bind, since
            // this holder may have shown the total row before.
            CommonUtils.setTextColorFromContext(context, R.color.colorPrimaryLight, holder.tv_section_name);
            CommonUtils.setTextColorFromContext(context, R.color.colorPrimaryLight, holder.tv_accuracy);
            CommonUtils.setTextColorFromContext(context, R.color.colorPrimaryLight, holder.tv_attempted);
            CommonUtils.setTextColorFromContext(context, R.color.colorPrimaryLight, holder.tv_correct);
            CommonUtils.setTextColorFromContext(context, R.color.colorPrimaryLight, holder.tv_total);

            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.html_white));
            // A holder recycled from the total row must lose its bold text.
            holder.tv_section_name.setTypeface(Typeface.DEFAULT);
            holder.tv_accuracy.setTypeface(Typeface.DEFAULT);
            holder.tv_attempted.setTypeface(Typeface.DEFAULT);
            holder.tv_correct.setTypeface(Typeface.DEFAULT);
            holder.tv_total.setTypeface(Typeface.DEFAULT);

        } else {


            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));

            holder.tv_section_name.setTypeface(Typeface.DEFAULT_BOLD);
            holder.tv_accuracy.setTypeface(Typeface.DEFAULT_BOLD);
            holder.tv_attempted.setTypeface(Typeface.DEFAULT_BOLD);
            holder.tv_correct.setTypeface(Typeface.DEFAULT_BOLD);
            holder.tv_total.setTypeface(Typeface.DEFAULT_BOLD);
            // TypedArray.getColor returns the default 0 when the theme does not define the
            // attribute.
            holder.tv_section_name.setTextColor(color.getColor(R.styleable.Dark_Mode_dark_mode_color_17, 0));
            holder.tv_accuracy.setTextColor(color.getColor(R.styleable.Dark_Mode_dark_mode_color_17, 0));
            holder.tv_attempted.setTextColor(color.getColor(R.styleable.Dark_Mode_dark_mode_color_17, 0));
            holder.tv_correct.setTextColor(color.getColor(R.styleable.Dark_Mode_dark_mode_color_17, 0));
            holder.tv_total.setTextColor(color.getColor(R.styleable.Dark_Mode_dark_mode_color_17, 0));

        }

        // Section rows and the total row alike show their name and numbers.
        holder.tv_section_name.setText(section_name);

        // Sections with no attempts show a dash instead of a percentage: 0 attempted gives "-",
        // while 3 attempted with an accuracy of 66.666 gives "66.67%".
        if (scoreCardSection.getAttempted() != 0.0f) {
            holder.tv_accuracy.setText(format.format(scoreCardSection.getAccuracy()) + "%");
        } else {
            holder.tv_accuracy.setText("-");
        }

        // The casts truncate toward zero, so 12.0 shows as "12" and 12.5 also shows as "12".
        holder.tv_attempted.setText(String.valueOf((int) scoreCardSection.getAttempted()));
        holder.tv_correct.setText(String.valueOf((int) scoreCardSection.getCorrect()));
        holder.tv_total.setText(String.valueOf((int) scoreCardSection.getTotal_question()));
    }

    @Override
    public ScoreCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = CommonUtils.inflateLayout(parent, R.layout.list_item_scoreboard, parent, false);
        return (new ScoreCardViewHolder(convertView));
    }

    public class ScoreCardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_section_name)
        public TextView tv_section_name;
        @BindView(R.id.tv_accuracy)
        public TextView tv_accuracy;
        @BindView(R.id.tv_attempted)
        public TextView tv_attempted;
        @BindView(R.id.tv_correct)
        public TextView tv_correct;
        @BindView(R.id.tv_total)
        public TextView tv_total;

        public ScoreCardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
