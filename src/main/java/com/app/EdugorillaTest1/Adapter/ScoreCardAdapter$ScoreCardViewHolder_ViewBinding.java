/*
 * Fills the holder's section name, accuracy, attempted, correct and total views from its row view,
 * and clears them on unbind. Each lookup throws if its id is missing from the layout or is not a
 * TextView.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;

/**
 * ButterKnife finds this class by the name <Target>_ViewBinding when ScoreCardViewHolder calls
 * ButterKnife.bind, and it fills the holder's five text fields.
 */
public class ScoreCardAdapter$ScoreCardViewHolder_ViewBinding implements Unbinder {
  public ScoreCardAdapter.ScoreCardViewHolder target;

  public ScoreCardAdapter$ScoreCardViewHolder_ViewBinding(ScoreCardAdapter.ScoreCardViewHolder target,
      View source) {
    this.target = target;
    // The description string only names the field in the exception thrown when the lookup fails.
    target.tv_section_name = Utils.findRequiredViewAsType(source, R.id.tv_section_name, "field 'tv_section_name'", TextView.class);
    target.tv_accuracy = Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'tv_accuracy'", TextView.class);
    target.tv_attempted = Utils.findRequiredViewAsType(source, R.id.tv_attempted, "field 'tv_attempted'", TextView.class);
    target.tv_correct = Utils.findRequiredViewAsType(source, R.id.tv_correct, "field 'tv_correct'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the holder's fields are.
    ScoreCardAdapter.ScoreCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes any later unbind throw at the check above.
    this.target = null;
    target.tv_section_name = null;
    target.tv_accuracy = null;
    target.tv_attempted = null;
    target.tv_correct = null;
    target.tv_total = null;
  }
}
