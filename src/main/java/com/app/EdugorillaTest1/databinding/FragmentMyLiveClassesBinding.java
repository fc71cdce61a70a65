/*
 * Binds the fragment_my_live_classes layout, whose root is a SwipeRefreshLayout, to typed fields
 * for a list, a horizontal calendar and two other views. inflate builds the tree and passes it to
 * bind. bind finds four views by id and throws NullPointerException naming the first missing one.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.EdugorillaTest1.R;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

public final class FragmentMyLiveClassesBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView allClassRecyclerView;

  @NonNull
  public final HorizontalCalendarView calendarView;

  @NonNull
  public final CardView noClassesTodayCard;

  @NonNull
  public final LinearLayout noScheduledClasses;

  /**
   * Refers to the same object as rootView; bind fills both from the root view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentMyLiveClassesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView allClassRecyclerView,
      @NonNull HorizontalCalendarView calendarView, @NonNull CardView noClassesTodayCard,
      @NonNull LinearLayout noScheduledClasses,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.allClassRecyclerView = allClassRecyclerView;
    this.calendarView = calendarView;
    this.noClassesTodayCard = noClassesTodayCard;
    this.noScheduledClasses = noScheduledClasses;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLiveClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLiveClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching, when requested, is done by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_live_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLiveClassesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only the four id lookups can fail; the root is never searched for by id.
    missingId: {
      id = R.id.all_class_recycler_view;
      RecyclerView allClassRecyclerView = rootView.findViewById(id);
      if (allClassRecyclerView == null) {
        break missingId;
      }

      id = R.id.calendarView;
      HorizontalCalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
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

      // No findViewById here: the root itself is cast, so it can never be reported missing. A root
      // of another type throws ClassCastException at this cast, before the constructor runs.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentMyLiveClassesBinding((SwipeRefreshLayout) rootView, allClassRecyclerView,
          calendarView, noClassesTodayCard, noScheduledClasses, swipeRefreshLayout);
    }
    // id holds the id of the failed lookup, which is one of the four above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
