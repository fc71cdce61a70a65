/*
 * Fills the holder's image, title and card fields from its row view, and clears them on unbind. A
 * missing id, or a view of another type, throws at binding time.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;

/**
 * ButterKnife finds this class by the name <Target>_ViewBinding when SearchExamViewHolder calls
 * ButterKnife.bind, and it fills the holder's image, title and card fields.
 */
public class SearchExamAdapter$SearchExamViewHolder_ViewBinding implements Unbinder {
  public SearchExamAdapter.SearchExamViewHolder target;

  public SearchExamAdapter$SearchExamViewHolder_ViewBinding(SearchExamAdapter.SearchExamViewHolder target,
      View source) {
    this.target = target;
    target.imageView_Exam = Utils.findRequiredViewAsType(source, R.id.imageView_Exam, "field 'imageView_Exam'", ImageView.class);
    target.textView_Exam_Title = Utils.findRequiredViewAsType(source, R.id.textView_Exam_Title, "field 'textView_Exam_Title'", TextView.class);
    // The view with this id must be a CardView, not just any view, or the lookup throws.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    SearchExamAdapter.SearchExamViewHolder target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.imageView_Exam = null;
    target.textView_Exam_Title = null;
    target.cardView = null;
  }
}
