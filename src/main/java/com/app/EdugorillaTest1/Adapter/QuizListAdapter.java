/*
 * Binds L3Obj.QuizList items to list_item_quiz rows. The holder finds the two text views once, and
 * each bind fills the name and the question count.
 */
package com.app.EdugorillaTest1.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.L3Obj;
import com.app.EdugorillaTest1.R;

import java.util.List;

/**
 * The quiz list: one row per quiz, with its name and question count.
 */
public class QuizListAdapter extends RecyclerView.Adapter<QuizListAdapter.QuizViewHolder> {
    public Context context;
    public List<L3Obj.QuizList> list;

    public QuizListAdapter(Context context, List<L3Obj.QuizList> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public QuizViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuizViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_quiz, parent, false));
    }

    @Override
    public void onBindViewHolder(QuizViewHolder holder, int position) {
        L3Obj.QuizList quiz = list.get(position);
        holder.tv_quiz_name.setText(quiz.getName());
        // The count is the format argument of quiz_questions, so its wording and where the number
        // goes are set in the string resource.
        holder.tv_quiz_questions.setText(context.getString(R.string.quiz_questions, quiz.getQuestions()));
    }

    @Override
    public int getItemCount() {
        // Needs a non-null list; there is no null check here, unlike the leader board adapter.
        return list.size();
    }

    public static class QuizViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_quiz_name, tv_quiz_questions;

        public QuizViewHolder(View view) {
            super(view);
            tv_quiz_name = view.findViewById(R.id.tv_quiz_name);
            tv_quiz_questions = view.findViewById(R.id.tv_quiz_questions);
        }
    }
}
