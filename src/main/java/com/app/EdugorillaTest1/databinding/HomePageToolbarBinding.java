/*
 * Binds the home_page_toolbar layout, whose root is a Toolbar, to typed fields for text, icons, a
 * notification area and a Guideline. inflate creates the tree detached and hands it to bind. bind
 * checks eight ids in turn and either builds the object or throws NullPointerException naming the
 * first id it did not find.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.app.EdugorillaTest1.R;

public final class HomePageToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final TextView examName;

  /**
   * A Guideline only positions other views and draws nothing itself. A view with this id must
   * still exist in the tree, or bind fails.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView ivCustomNotification;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final ImageView menuBar;

  @NonNull
  public final LinearLayout openCoiActivity;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView unreadNotification;

  public HomePageToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView examName,
      @NonNull Guideline guideline7, @NonNull ImageView ivCustomNotification,
      @NonNull ImageView logo1, @NonNull ImageView menuBar,
      @NonNull LinearLayout openCoiActivity, @NonNull RelativeLayout rlNotification,
      @NonNull TextView unreadNotification) {
    this.rootView = rootView;
    this.examName = examName;
    this.guideline7 = guideline7;
    this.ivCustomNotification = ivCustomNotification;
    this.logo1 = logo1;
    this.menuBar = menuBar;
    this.openCoiActivity = openCoiActivity;
    this.rlNotification = rlNotification;
    this.unreadNotification = unreadNotification;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and bind searches
    // that tree; passing true would return parent instead.
    View root = inflater.inflate(R.layout.home_page_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so a layout lacking both
      // exam_name and menu_bar reports only exam_name.
      id = R.id.exam_name;
      TextView examName = rootView.findViewById(id);
      if (examName == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.iv_custom_notification;
      ImageView ivCustomNotification = rootView.findViewById(id);
      if (ivCustomNotification == null) {
        break missingId;
      }

      id = R.id.logo1;
      ImageView logo1 = rootView.findViewById(id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.menu_bar;
      ImageView menuBar = rootView.findViewById(id);
      if (menuBar == null) {
        break missingId;
      }

      id = R.id.open_coi_activity;
      LinearLayout openCoiActivity = rootView.findViewById(id);
      if (openCoiActivity == null) {
        break missingId;
      }

      id = R.id.rl_notification;
      RelativeLayout rlNotification = rootView.findViewById(id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.unread_notification;
      TextView unreadNotification = rootView.findViewById(id);
      if (unreadNotification == null) {
        break missingId;
      }

      // The Toolbar cast runs only after all eight views are found. A tree with the right ids
      // under another root type therefore fails with ClassCastException, not the missing-view
      // error.
      return new HomePageToolbarBinding((Toolbar) rootView, examName, guideline7,
          ivCustomNotification, logo1, menuBar, openCoiActivity, rlNotification,
          unreadNotification);
    }
    // Builds the message from the full resource name, for example one ending in id/rl_notification
    // when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
