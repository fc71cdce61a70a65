/*
 * Holds the views of the custom_bottom_nav_videos layout: a RelativeLayout root and fifteen
 * children found by id, which are five ImageViews, five LinearLayouts and five TextViews. inflate
 * builds the tree and passes the root to bind, which checks each id in order and throws at the
 * first one it cannot find. When every id is found, bind builds the binding in one constructor
 * call. Several ids, such as ll_live and tv_my_videos, also appear in CustomBottomNavBinding. Each
 * binding searches only below its own root, so the shared ids do not clash.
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

public final class CustomBottomNavVideosBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icLive;

  @NonNull
  public final ImageView icLiveRed;

  @NonNull
  public final ImageView ivEbookRed;

  @NonNull
  public final ImageView ivMyVideos;

  @NonNull
  public final ImageView ivMyVideosRed;

  @NonNull
  public final LinearLayout llEbookRed;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llLiveRed;

  @NonNull
  public final LinearLayout llMyVideos;

  @NonNull
  public final LinearLayout llMyVideosRed;

  /**
   * Same object as rootView; bind takes it from the root by a cast rather than by an id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvEbookRed;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLiveRed;

  @NonNull
  public final TextView tvMyVideos;

  @NonNull
  public final TextView tvMyVideosRed;

  /**
   * Assigns the views without checks; only bind ensures that each of them is non-null.
   */
  public CustomBottomNavVideosBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icLive, @NonNull ImageView icLiveRed, @NonNull ImageView ivEbookRed,
      @NonNull ImageView ivMyVideos, @NonNull ImageView ivMyVideosRed,
      @NonNull LinearLayout llEbookRed, @NonNull LinearLayout llLive,
      @NonNull LinearLayout llLiveRed, @NonNull LinearLayout llMyVideos,
      @NonNull LinearLayout llMyVideosRed, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvEbookRed, @NonNull TextView tvLive, @NonNull TextView tvLiveRed,
      @NonNull TextView tvMyVideos, @NonNull TextView tvMyVideosRed) {
    this.rootView = rootView;
    this.icLive = icLive;
    this.icLiveRed = icLiveRed;
    this.ivEbookRed = ivEbookRed;
    this.ivMyVideos = ivMyVideos;
    this.ivMyVideosRed = ivMyVideosRed;
    this.llEbookRed = llEbookRed;
    this.llLive = llLive;
    this.llLiveRed = llLiveRed;
    this.llMyVideos = llMyVideos;
    this.llMyVideosRed = llMyVideosRed;
    this.rlRoot = rlRoot;
    this.tvEbookRed = tvEbookRed;
    this.tvLive = tvLive;
    this.tvLiveRed = tvLiveRed;
    this.tvMyVideos = tvMyVideos;
    this.tvMyVideosRed = tvMyVideosRed;
  }

  /**
   * Same root as getRoot_2, widened to View.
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
  public static CustomBottomNavVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomNavVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind casts. A
    // parent, if given, only lends layout parameters.
    View root = inflater.inflate(R.layout.custom_bottom_nav_videos, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomNavVideosBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out with id holding the id just tried, which skips the return; the
    // error code after the block reports that id.
    missingId: {
      id = R.id.ic_live;
      // findViewById searches this root and its descendants, so an ic_live view elsewhere in the
      // window is never picked up. A view of another class under this id throws ClassCastException
      // here.
      ImageView icLive = rootView.findViewById(id);
      if (icLive == null) {
        break missingId;
      }

      id = R.id.ic_live_red;
      ImageView icLiveRed = rootView.findViewById(id);
      if (icLiveRed == null) {
        break missingId;
      }

      id = R.id.iv_ebook_red;
      ImageView ivEbookRed = rootView.findViewById(id);
      if (ivEbookRed == null) {
        break missingId;
      }

      id = R.id.iv_my_videos;
      ImageView ivMyVideos = rootView.findViewById(id);
      if (ivMyVideos == null) {
        break missingId;
      }

      id = R.id.iv_my_videos_red;
      ImageView ivMyVideosRed = rootView.findViewById(id);
      if (ivMyVideosRed == null) {
        break missingId;
      }

      id = R.id.ll_ebook_red;
      LinearLayout llEbookRed = rootView.findViewById(id);
      if (llEbookRed == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = rootView.findViewById(id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_live_red;
      LinearLayout llLiveRed = rootView.findViewById(id);
      if (llLiveRed == null) {
        break missingId;
      }

      id = R.id.ll_my_videos;
      LinearLayout llMyVideos = rootView.findViewById(id);
      if (llMyVideos == null) {
        break missingId;
      }

      id = R.id.ll_my_videos_red;
      LinearLayout llMyVideosRed = rootView.findViewById(id);
      if (llMyVideosRed == null) {
        break missingId;
      }

      // No lookup and no change to id, so this step can never be the one reported missing. The
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_ebook_red;
      TextView tvEbookRed = rootView.findViewById(id);
      if (tvEbookRed == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_live_red;
      TextView tvLiveRed = rootView.findViewById(id);
      if (tvLiveRed == null) {
        break missingId;
      }

      id = R.id.tv_my_videos;
      TextView tvMyVideos = rootView.findViewById(id);
      if (tvMyVideos == null) {
        break missingId;
      }

      id = R.id.tv_my_videos_red;
      TextView tvMyVideosRed = rootView.findViewById(id);
      if (tvMyVideosRed == null) {
        break missingId;
      }

      // The second cast of rootView gives the same object as rlRoot, so both fields refer to one
      // view.
      return new CustomBottomNavVideosBinding((RelativeLayout) rootView, icLive, icLiveRed,
          ivEbookRed, ivMyVideos, ivMyVideosRed, llEbookRed, llLive, llLiveRed, llMyVideos,
          llMyVideosRed, rlRoot, tvEbookRed, tvLive, tvLiveRed, tvMyVideos, tvMyVideosRed);
    }
    // Example: if ll_live_red is absent after the first seven lookups succeed, id holds
    // R.id.ll_live_red, and its full resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
