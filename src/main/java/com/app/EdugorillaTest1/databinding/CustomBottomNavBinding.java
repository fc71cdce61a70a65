/*
 * Holds the views of the custom_bottom_nav layout: a RelativeLayout root and fifteen children
 * found by id, which are five LinearLayouts, five ImageViews and five TextViews. inflate builds
 * the tree and passes the root to bind, which checks each id in a fixed order and throws at the
 * first missing one. When every id is found, bind hands all the views to the constructor. The root
 * is stored twice, as rootView and as rlRoot.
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

import com.app.EdugorillaTest1.R;

public final class CustomBottomNavBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout home;

  @NonNull
  public final ImageView icAssessment;

  @NonNull
  public final ImageView icHome;

  @NonNull
  public final ImageView icLive;

  @NonNull
  public final ImageView icMyEbook;

  @NonNull
  public final ImageView icMyVideos;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llMyVideos;

  @NonNull
  public final LinearLayout myEbook;

  @NonNull
  public final LinearLayout myTest;

  /**
   * Same object as rootView: bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvEbook;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvMyVideos;

  @NonNull
  public final TextView tvMytest;

  /**
   * Stores the views without any null check; the non-null promise on the fields relies on bind
   * having looked up each one.
   */
  public CustomBottomNavBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout home,
      @NonNull ImageView icAssessment, @NonNull ImageView icHome, @NonNull ImageView icLive,
      @NonNull ImageView icMyEbook, @NonNull ImageView icMyVideos, @NonNull LinearLayout llLive,
      @NonNull LinearLayout llMyVideos, @NonNull LinearLayout myEbook,
      @NonNull LinearLayout myTest, @NonNull RelativeLayout rlRoot, @NonNull TextView tvEbook,
      @NonNull TextView tvHome, @NonNull TextView tvLive, @NonNull TextView tvMyVideos,
      @NonNull TextView tvMytest) {
    this.rootView = rootView;
    this.home = home;
    this.icAssessment = icAssessment;
    this.icHome = icHome;
    this.icLive = icLive;
    this.icMyEbook = icMyEbook;
    this.icMyVideos = icMyVideos;
    this.llLive = llLive;
    this.llMyVideos = llMyVideos;
    this.myEbook = myEbook;
    this.myTest = myTest;
    this.rlRoot = rlRoot;
    this.tvEbook = tvEbook;
    this.tvHome = tvHome;
    this.tvLive = tvLive;
    this.tvMyVideos = tvMyVideos;
    this.tvMytest = tvMytest;
  }

  /**
   * Returns the same object as getRoot_2, typed as View.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static CustomBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's RelativeLayout root, which bind
    // needs. A parent, if passed, only supplies layout parameters.
    View root = inflater.inflate(R.layout.custom_bottom_nav, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomNavBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried, which skips
    // the return; the code after the block reports it.
    missingId: {
      id = R.id.home;
      // findViewById searches rootView and its descendants and returns null if the id is absent. A
      // view of another class under this id throws ClassCastException at this assignment.
      LinearLayout home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.ic_assessment;
      ImageView icAssessment = rootView.findViewById(id);
      if (icAssessment == null) {
        break missingId;
      }

      id = R.id.ic_home;
      ImageView icHome = rootView.findViewById(id);
      if (icHome == null) {
        break missingId;
      }

      id = R.id.ic_live;
      ImageView icLive = rootView.findViewById(id);
      if (icLive == null) {
        break missingId;
      }

      id = R.id.ic_my_ebook;
      ImageView icMyEbook = rootView.findViewById(id);
      if (icMyEbook == null) {
        break missingId;
      }

      id = R.id.ic_my_videos;
      ImageView icMyVideos = rootView.findViewById(id);
      if (icMyVideos == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = rootView.findViewById(id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_my_videos;
      LinearLayout llMyVideos = rootView.findViewById(id);
      if (llMyVideos == null) {
        break missingId;
      }

      id = R.id.my_ebook;
      LinearLayout myEbook = rootView.findViewById(id);
      if (myEbook == null) {
        break missingId;
      }

      id = R.id.my_test;
      LinearLayout myTest = rootView.findViewById(id);
      if (myTest == null) {
        break missingId;
      }

      // rlRoot needs no lookup and leaves id unchanged, so its place among the lookups has no
      // effect on which id is reported. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_ebook;
      TextView tvEbook = rootView.findViewById(id);
      if (tvEbook == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_my_videos;
      TextView tvMyVideos = rootView.findViewById(id);
      if (tvMyVideos == null) {
        break missingId;
      }

      id = R.id.tv_mytest;
      TextView tvMytest = rootView.findViewById(id);
      if (tvMytest == null) {
        break missingId;
      }

      // Casting rootView a second time yields the same object as rlRoot, so both fields point to
      // one view.
      return new CustomBottomNavBinding((RelativeLayout) rootView, home, icAssessment, icHome,
          icLive, icMyEbook, icMyVideos, llLive, llMyVideos, myEbook, myTest, rlRoot, tvEbook,
          tvHome, tvLive, tvMyVideos, tvMytest);
    }
    // Example: if tv_live is absent after tv_ebook and tv_home were found, id holds R.id.tv_live,
    // and its package:type/entry name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
