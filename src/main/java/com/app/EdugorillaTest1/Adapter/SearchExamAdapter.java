/*
 * Shows exams as cards with an image and a title, and keeps one selected exam across rebinds and
 * taps. The selection is stored both as a position, which survives recycling, and as the holder
 * last styled, which a new tap unstyles directly. Selecting a row bolds and raises its card, and
 * shows the shared start button labelled with the exam name. getActiveExamId and getActiveExamName
 * then read the selected item by position.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Modals.SearchItems;
import com.app.EdugorillaTest1.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class SearchExamAdapter extends RecyclerView.Adapter<SearchExamAdapter.SearchExamViewHolder> {

    public Context context;
    public RecyclerView recyclerView;
    public ArrayList<SearchItems> list;
    /**
     * The holder styled as selected, or null before any selection. It may since have been rebound
     * to another row.
     */
    public SearchExamViewHolder currently_active_holder;
    public Button btn_search_start_preparing;
    /**
     * Position of the selected item, or -1 while nothing is selected.
     */
    public int currently_active_holder_position = -1;


    public static class SearchExamViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView_Exam)
        public ImageView imageView_Exam;

        @BindView(R.id.textView_Exam_Title)
        public TextView textView_Exam_Title;

        @BindView(R.id.cardView)
        public CardView cardView;

        /**
         * The exam id of the row this holder last showed.
         */
        public int exam_id;

        public SearchExamViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Call only after a tap has selected a row. Read from the selected position, since its holder
     * may since show another row.
     */
    public int getActiveExamId(){
        return Integer.parseInt(list.get(currently_active_holder_position).getUrl().split("/")[2]);
    }

    /**
     * The selected exam's name. The same precondition as getActiveExamId applies.
     */
    public String getActiveExamName(){
        return list.get(currently_active_holder_position).getName();
    }

    public SearchExamAdapter(Context context, ArrayList<SearchItems> list, RecyclerView recyclerView, Button btn_search_start_preparing) {

        this.context = context;
        this.list = list;
        this.recyclerView = recyclerView;
        this.btn_search_start_preparing = btn_search_start_preparing;

    }

    @Override
    public int getItemCount() {

        return list.size();
    }




    @Override
    public void onBindViewHolder(SearchExamViewHolder holder, int position) {

        // The id is the third "/"-separated part of the item's URL: "/exam/42/x" splits into "",
        // "exam", "42", "x" and gives 42. A URL with fewer parts, or a non-numeric third part,
        // throws here.
        int exam_id = Integer.parseInt(list.get(position).getUrl().split("/")[2]);
        String selected_exam_name = list.get(position).getName();

        // The item's image path is appended to the BASE_URL string resource.
        Glide.with(context)
            .load(context.getString(R.string.BASE_URL) + list.get(position).getImageUrl())
            .into(holder.imageView_Exam);

        holder.textView_Exam_Title.setText(list.get(position).getName());
        holder.exam_id = exam_id;

        // The shared start button shows while an exam is selected, whichever row is bound.
        if(position == currently_active_holder_position) {
            // The selected row's holder is the one a later tap unstyles.
            currently_active_holder = holder;
            holder.textView_Exam_Title.setTypeface(null, Typeface.BOLD);
            holder.cardView.setCardElevation(5);
            btn_search_start_preparing.setVisibility(View.VISIBLE);
        } else {
            holder.textView_Exam_Title.setTypeface(null, Typeface.NORMAL);
            holder.cardView.setCardElevation(0);
            if (currently_active_holder_position == -1) {
                btn_search_start_preparing.setVisibility(View.GONE);
            }
        }



        // position is the one at bind time. The listener is replaced on every bind, so it stays in
        // step with the row the holder shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Only the last styled holder is reset here. Other rows take their style from the
                // position check on their next bind.
                if(currently_active_holder != null){
                    currently_active_holder.textView_Exam_Title.setTypeface(null, Typeface.NORMAL);
                    currently_active_holder.cardView.setCardElevation(0);
                }

                currently_active_holder = holder;
                currently_active_holder_position = position;

                holder.textView_Exam_Title.setTypeface(null, Typeface.BOLD);
                holder.cardView.setCardElevation(5);

                btn_search_start_preparing.setVisibility(View.VISIBLE);
                // The label is the start_preparing_for text, a space, then the name read at bind
                // time.
                btn_search_start_preparing.setText(context.getString(R.string.start_preparing_for) + " " + selected_exam_name);
            }

        });


    }

    @Override
    public SearchExamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View convertView = LayoutInflater.from(context).inflate(R.layout.search_list_view, parent, false);
        return (new SearchExamViewHolder(convertView));
    }
}
