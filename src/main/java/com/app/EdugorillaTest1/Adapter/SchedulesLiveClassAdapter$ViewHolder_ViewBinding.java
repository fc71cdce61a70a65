/*
 * Fills the view fields of a SchedulesLiveClassAdapter.ViewHolder from an inflated row, and clears
 * them again. The constructor looks up each view in source by its id and checks its type, and
 * unbind nulls the same fields. Both lists must stay in step with the holder's @BindView fields.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.app.EdugorillaTest1.R;

import butterknife.internal.Utils;

public class SchedulesLiveClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses it to tell a first unbind from a
   * second.
   */
  public SchedulesLiveClassAdapter.ViewHolder target;

  public SchedulesLiveClassAdapter$ViewHolder_ViewBinding(SchedulesLiveClassAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException that names the quoted field if the id is missing
    // from source or the view is not of the given class. A layout change therefore fails at bind
    // time rather than as a later null.
    target.lecture_name = Utils.findRequiredViewAsType(source, R.id.lecture_name, "field 'lecture_name'", TextView.class);
    target.duration_minutes = Utils.findRequiredViewAsType(source, R.id.duration_minutes, "field 'duration_minutes'", TextView.class);
    target.btn_join_class = Utils.findRequiredViewAsType(source, R.id.btn_join_class, "field 'btn_join_class'", Button.class);
    target.live_now_layout = Utils.findRequiredViewAsType(source, R.id.live_now_layout, "field 'live_now_layout'", LinearLayout.class);
    target.class_ended_layout = Utils.findRequiredViewAsType(source, R.id.class_ended_layout, "field 'class_ended_layout'", LinearLayout.class);
    // Here the id and the field name differ: tv_total_students fills total_students, and on the
    // next line tv_teacher_name fills teacher_name.
    target.total_students = Utils.findRequiredViewAsType(source, R.id.tv_total_students, "field 'total_students'", TextView.class);
    target.teacher_name = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'teacher_name'", TextView.class);
    target.duration_layout = Utils.findRequiredViewAsType(source, R.id.duration_layout, "field 'duration_layout'", LinearLayout.class);
    target.starting_time = Utils.findRequiredViewAsType(source, R.id.starting_time, "field 'starting_time'", TextView.class);
    target.recording_button = Utils.findRequiredViewAsType(source, R.id.recording_button, "field 'recording_button'", ImageView.class);
    target.tv_attendee = Utils.findRequiredViewAsType(source, R.id.tv_attendee, "field 'tv_attendee'", TextView.class);
    target.tv_starts_at = Utils.findRequiredViewAsType(source, R.id.tv_starts_at, "field 'tv_starts_at'", TextView.class);
    target.starts_at_layout = Utils.findRequiredViewAsType(source, R.id.starts_at_layout, "field 'starts_at_layout'", LinearLayout.class);
    target.total_attendees_layout = Utils.findRequiredViewAsType(source, R.id.total_attendees_layout, "field 'total_attendees_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SchedulesLiveClassAdapter.ViewHolder target = this.target;
    // A second call fails instead of doing nothing, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the holder reachable while its fields are nulled below.
    this.target = null;

    target.lecture_name = null;
    target.duration_minutes = null;
    target.btn_join_class = null;
    target.live_now_layout = null;
    target.class_ended_layout = null;
    target.total_students = null;
    target.teacher_name = null;
    target.duration_layout = null;
    target.starting_time = null;
    target.recording_button = null;
    target.tv_attendee = null;
    target.tv_starts_at = null;
    target.starts_at_layout = null;
    target.total_attendees_layout = null;
  }
}
