/*
 * Gives callers typed references to the fourteen views inside a scheduled-class card: its layouts,
 * labels, join button and recording image. Each inflate overload inflates the card layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up every child in a fixed
 * order and builds the binding only if all are present. Otherwise it throws, naming the first
 * missing id. Every field is final and set once, so a binding always refers to the views it was
 * built from.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.app.EdugorillaTest1.R;

/**
 * View binding class for scheduled_live_class_item.xml.
 */
public final class ScheduledLiveClassItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button btnJoinClass;

  @NonNull
  public final LinearLayout classEndedLayout;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final TextView durationMinutes;

  @NonNull
  public final TextView lectureName;

  @NonNull
  public final LinearLayout liveNowLayout;

  @NonNull
  public final ImageView recordingButton;

  @NonNull
  public final TextView startingTime;

  @NonNull
  public final LinearLayout startsAtLayout;

  @NonNull
  public final LinearLayout totalAttendeesLayout;

  @NonNull
  public final TextView tvAttendee;

  @NonNull
  public final TextView tvStartsAt;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTotalStudents;

  /**
   * Arguments are positional, and many share a type (seven TextViews, five LinearLayouts).
   * Swapping two of them still compiles but binds the wrong views, so the order must match the
   * field list.
   */
  public ScheduledLiveClassItemBinding(@NonNull CardView rootView, @NonNull Button btnJoinClass,
      @NonNull LinearLayout classEndedLayout, @NonNull LinearLayout durationLayout,
      @NonNull TextView durationMinutes, @NonNull TextView lectureName,
      @NonNull LinearLayout liveNowLayout, @NonNull ImageView recordingButton,
      @NonNull TextView startingTime, @NonNull LinearLayout startsAtLayout,
      @NonNull LinearLayout totalAttendeesLayout, @NonNull TextView tvAttendee,
      @NonNull TextView tvStartsAt, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTotalStudents) {
    this.rootView = rootView;
    this.btnJoinClass = btnJoinClass;
    this.classEndedLayout = classEndedLayout;
    this.durationLayout = durationLayout;
    this.durationMinutes = durationMinutes;
    this.lectureName = lectureName;
    this.liveNowLayout = liveNowLayout;
    this.recordingButton = recordingButton;
    this.startingTime = startingTime;
    this.startsAtLayout = startsAtLayout;
    this.totalAttendeesLayout = totalAttendeesLayout;
    this.tvAttendee = tvAttendee;
    this.tvStartsAt = tvStartsAt;
    this.tvTeacherName = tvTeacherName;
    this.tvTotalStudents = tvTotalStudents;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledLiveClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from. The root's
    // layout_ attributes therefore take effect only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledLiveClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true, the explicit addView
    // attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.scheduled_live_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledLiveClassItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // All fourteen lookups share this labeled block. Any break skips the constructor call and
    // falls through to the error path, so a partly built binding is never returned.
    missingId: {
      id = R.id.btn_join_class;
      // findViewById searches the root and its descendants. If a view with this id exists but is
      // of another type, the cast throws ClassCastException instead of the missing-view error
      // below.
      Button btnJoinClass = (Button) rootView.findViewById(id);
      if (btnJoinClass == null) {
        break missingId;
      }

      id = R.id.class_ended_layout;
      LinearLayout classEndedLayout = (LinearLayout) rootView.findViewById(id);
      if (classEndedLayout == null) {
        break missingId;
      }

      id = R.id.duration_layout;
      LinearLayout durationLayout = (LinearLayout) rootView.findViewById(id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.duration_minutes;
      TextView durationMinutes = (TextView) rootView.findViewById(id);
      if (durationMinutes == null) {
        break missingId;
      }

      id = R.id.lecture_name;
      TextView lectureName = (TextView) rootView.findViewById(id);
      if (lectureName == null) {
        break missingId;
      }

      id = R.id.live_now_layout;
      LinearLayout liveNowLayout = (LinearLayout) rootView.findViewById(id);
      if (liveNowLayout == null) {
        break missingId;
      }

      id = R.id.recording_button;
      ImageView recordingButton = (ImageView) rootView.findViewById(id);
      if (recordingButton == null) {
        break missingId;
      }

      id = R.id.starting_time;
      TextView startingTime = (TextView) rootView.findViewById(id);
      if (startingTime == null) {
        break missingId;
      }

      id = R.id.starts_at_layout;
      LinearLayout startsAtLayout = (LinearLayout) rootView.findViewById(id);
      if (startsAtLayout == null) {
        break missingId;
      }

      id = R.id.total_attendees_layout;
      LinearLayout totalAttendeesLayout = (LinearLayout) rootView.findViewById(id);
      if (totalAttendeesLayout == null) {
        break missingId;
      }

      id = R.id.tv_attendee;
      TextView tvAttendee = (TextView) rootView.findViewById(id);
      if (tvAttendee == null) {
        break missingId;
      }

      id = R.id.tv_starts_at;
      TextView tvStartsAt = (TextView) rootView.findViewById(id);
      if (tvStartsAt == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = (TextView) rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_total_students;
      TextView tvTotalStudents = (TextView) rootView.findViewById(id);
      if (tvTotalStudents == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after every child has been found. A non-card root
      // that holds all fourteen children therefore fails at this point with ClassCastException.
      return new ScheduledLiveClassItemBinding((CardView) rootView, btnJoinClass, classEndedLayout,
          durationLayout, durationMinutes, lectureName, liveNowLayout, recordingButton,
          startingTime, startsAtLayout, totalAttendeesLayout, tvAttendee, tvStartsAt, tvTeacherName,
          tvTotalStudents);
    }
    // id still holds the first lookup that failed, because the checks run in a fixed order and
    // stop at the first null. For example, if both tv_attendee and tv_starts_at are absent, only
    // tv_attendee is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
