/*
 * Holds the scheduled live classes screen's views: a SwipeRefreshLayout root and six children
 * found by id. inflate builds the tree from the activity_my_scheduled_live_classes layout and
 * hands the root to bind. bind looks up the children in order, throws at the first missing id, and
 * otherwise builds the binding. The root also fills the swipeRefreshLayout field, so that field
 * and rootView are the same object.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.R;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

public final class ActivityMyScheduledLiveClassesBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView allClassRecyclerView;

  @NonNull
  public final HorizontalCalendarView calendarView;

  @NonNull
  public final ImageView closeLiveClass;

  @NonNull
  public final TextView liveClassHeading;

  @NonNull
  public final CardView noClassesTodayCard;

  @NonNull
  public final LinearLayout noScheduledClasses;

  /**
   * Same object as rootView; bind fills it from the root itself, not by a lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * No argument is checked here; bind is what guarantees that all of them are non-null.
   */
  public ActivityMyScheduledLiveClassesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView allClassRecyclerView, @NonNull HorizontalCalendarView calendarView,
      @NonNull ImageView closeLiveClass, @NonNull TextView liveClassHeading,
      @NonNull CardView noClassesTodayCard, @NonNull LinearLayout noScheduledClasses,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.allClassRecyclerView = allClassRecyclerView;
    this.calendarView = calendarView;
    this.closeLiveClass = closeLiveClass;
    this.liveClassHeading = liveClassHeading;
    this.noClassesTodayCard = noClassesTodayCard;
    this.noScheduledClasses = noScheduledClasses;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public SwipeRefreshLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityMyScheduledLiveClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyScheduledLiveClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind casts. Any parent only
    // lends layout parameters, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_scheduled_live_classes, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyScheduledLiveClassesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out with id holding the id just tried; the error code after the block
    // reads it.
    missingId: {
      id = R.id.all_class_recycler_view;
      RecyclerView allClassRecyclerView = rootView.findViewById(id);
      if (allClassRecyclerView == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // findViewById casts to the local's type, so a view of another class under calendarView
      // throws ClassCastException here rather than the missing-view error.
      HorizontalCalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.close_live_class;
      ImageView closeLiveClass = rootView.findViewById(id);
      if (closeLiveClass == null) {
        break missingId;
      }

      id = R.id.live_class_heading;
      TextView liveClassHeading = rootView.findViewById(id);
      if (liveClassHeading == null) {
        break missingId;
      }

      id = R.id.no_classes_today_card;
      CardView noClassesTodayCard = rootView.findViewById(id);
      if (noClassesTodayCard == null) {
        break missingId;
      }

      id = R.id.no_scheduled_classes;
      LinearLayout noScheduledClasses = rootView.findViewById(id);
      if (noScheduledClasses == null) {
        break missingId;
      }

      // Neither a lookup nor a change to id, so this step cannot trigger the missing-view path.
      // The cast throws ClassCastException if rootView is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new ActivityMyScheduledLiveClassesBinding((SwipeRefreshLayout) rootView,
          allClassRecyclerView, calendarView, closeLiveClass, liveClassHeading, noClassesTodayCard,
          noScheduledClasses, swipeRefreshLayout);
    }
    // Example: if no_classes_today_card is absent, id still holds R.id.no_classes_today_card, and
    // its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
