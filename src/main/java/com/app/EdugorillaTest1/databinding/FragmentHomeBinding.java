/*
 * Gives typed access to the views of the fragment_home layout so callers need not look each one up
 * themselves. Either inflate overload builds the tree from R.layout.fragment_home and passes its
 * root to bind. bind finds 33 views by id under that root, casts the root itself to
 * SwipeRefreshLayout, and hands all of them to the constructor. A binding exists only once every
 * required view was found; otherwise bind throws and nothing is returned. The fields are final, so
 * a binding keeps pointing at one view tree and must be rebuilt if the layout is inflated again.
 */
package com.app.EdugorillaTest1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.EdugorillaTest1.CustomViews.CustomRecyclerView;
import com.app.EdugorillaTest1.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Each public field maps one view with an id in fragment_home to a widget type. The types must
 * agree with the layout, because the assignments in bind cast each found view to the declared
 * class and throw ClassCastException on a mismatch.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the object getRoot hands out; it must be a SwipeRefreshLayout, or
   * the casts in bind fail.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout bottomAboutExamLayout;

  @NonNull
  public final Button buttonGetDetails;

  @NonNull
  public final ImageView clickCurrentAffair;

  @NonNull
  public final LinearLayout currentAffairLayout;

  @NonNull
  public final RecyclerView currentAffairlist;

  @NonNull
  public final LinearLayout currentAffairsQuickAction;

  @NonNull
  public final CardView customeCard;

  @NonNull
  public final ImageView customeImage;

  @NonNull
  public final LinearLayout dailyNewsClick;

  @NonNull
  public final TextView examNameTvAbout;

  /**
   * Holds the same object as rootView, because bind takes it from the root by cast rather than by
   * findViewById.
   */
  @NonNull
  public final SwipeRefreshLayout homeSwipeRefresh;

  @NonNull
  public final ImageView ivVideoLectures;

  @NonNull
  public final LinearLayout latestQuizLayout;

  @NonNull
  public final LinearLayout layoutDot;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final ShimmerFrameLayout placeholderProgressTestLayout;

  @NonNull
  public final ShimmerFrameLayout placeholderQuizLayout;

  @NonNull
  public final CardView quickActionsLayout;

  @NonNull
  public final RecyclerView quizList;

  @NonNull
  public final CustomRecyclerView recycler;

  @NonNull
  public final RelativeLayout rvMain;

  @NonNull
  public final ImageView scrollArrowLeft;

  @NonNull
  public final ImageView scrollArrowRight;

  @NonNull
  public final LinearLayout testProgressLayout;

  @NonNull
  public final RecyclerView testProgressList;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final LinearLayout videoLecturesQuickAction;

  @NonNull
  public final TextView viewallCurrentAffair;

  @NonNull
  public final TextView viewallQuiz;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Stores the references exactly as given, with no lookup or check of its own. bind is the path
   * that ensures none is null, so a direct caller must pass live views from one tree.
   */
  public FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout bottomAboutExamLayout, @NonNull Button buttonGetDetails,
      @NonNull ImageView clickCurrentAffair, @NonNull LinearLayout currentAffairLayout,
      @NonNull RecyclerView currentAffairlist, @NonNull LinearLayout currentAffairsQuickAction,
      @NonNull CardView customeCard, @NonNull ImageView customeImage,
      @NonNull LinearLayout dailyNewsClick, @NonNull TextView examNameTvAbout,
      @NonNull SwipeRefreshLayout homeSwipeRefresh, @NonNull ImageView ivVideoLectures,
      @NonNull LinearLayout latestQuizLayout, @NonNull LinearLayout layoutDot,
      @NonNull NestedScrollView nestedscrollview,
      @NonNull ShimmerFrameLayout placeholderProgressTestLayout,
      @NonNull ShimmerFrameLayout placeholderQuizLayout, @NonNull CardView quickActionsLayout,
      @NonNull RecyclerView quizList, @NonNull CustomRecyclerView recycler,
      @NonNull RelativeLayout rvMain, @NonNull ImageView scrollArrowLeft,
      @NonNull ImageView scrollArrowRight, @NonNull LinearLayout testProgressLayout,
      @NonNull RecyclerView testProgressList, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull LinearLayout videoLecturesQuickAction,
      @NonNull TextView viewallCurrentAffair, @NonNull TextView viewallQuiz,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.bottomAboutExamLayout = bottomAboutExamLayout;
    this.buttonGetDetails = buttonGetDetails;
    this.clickCurrentAffair = clickCurrentAffair;
    this.currentAffairLayout = currentAffairLayout;
    this.currentAffairlist = currentAffairlist;
    this.currentAffairsQuickAction = currentAffairsQuickAction;
    this.customeCard = customeCard;
    this.customeImage = customeImage;
    this.dailyNewsClick = dailyNewsClick;
    this.examNameTvAbout = examNameTvAbout;
    this.homeSwipeRefresh = homeSwipeRefresh;
    this.ivVideoLectures = ivVideoLectures;
    this.latestQuizLayout = latestQuizLayout;
    this.layoutDot = layoutDot;
    this.nestedscrollview = nestedscrollview;
    this.placeholderProgressTestLayout = placeholderProgressTestLayout;
    this.placeholderQuizLayout = placeholderQuizLayout;
    this.quickActionsLayout = quickActionsLayout;
    this.quizList = quizList;
    this.recycler = recycler;
    this.rvMain = rvMain;
    this.scrollArrowLeft = scrollArrowLeft;
    this.scrollArrowRight = scrollArrowRight;
    this.testProgressLayout = testProgressLayout;
    this.testProgressList = testProgressList;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.videoLecturesQuickAction = videoLecturesQuickAction;
    this.viewallCurrentAffair = viewallCurrentAffair;
    this.viewallQuiz = viewallQuiz;
    this.viewpager2 = viewpager2;
  }

  /**
   * Returns the SwipeRefreshLayout at the top of the tree, the same object as homeSwipeRefresh;
   * this is the view to place on screen or add to a container.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the root gets no layout params from a container and is
   * not added anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since parent.addView is
   * then called on it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make layout params suited to parent for the
    // root. The attaching is left to the explicit addView below, so the view handed to bind is the
    // inflated layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Adds the root as the last child of parent before binding; bind searches only within root, so
    // attaching does not change which views are found.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view in the fresh tree makes this throw, so a layout file that drops a required
    // id fails here at inflate time.
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and stops at the first one that is absent.
   * findViewById searches the given view and all its descendants, so the views may sit at any
   * depth. For example, if the layout lacked button_get_details, the first lookup succeeds and id
   * is set to R.id.button_get_details. The null check then breaks out and the exception names that
   * id. Later lookups are never made, so only the first missing view is reported.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    // id is assigned before every lookup so that, when a break leaves this block, it still holds
    // the id that failed.
    missingId: {
      id = R.id.bottom_about_exam_layout;
      LinearLayout bottomAboutExamLayout = rootView.findViewById(id);
      if (bottomAboutExamLayout == null) {
        break missingId;
      }

      id = R.id.button_get_details;
      Button buttonGetDetails = rootView.findViewById(id);
      if (buttonGetDetails == null) {
        break missingId;
      }

      id = R.id.click_current_affair;
      ImageView clickCurrentAffair = rootView.findViewById(id);
      if (clickCurrentAffair == null) {
        break missingId;
      }

      id = R.id.current_affair_layout;
      LinearLayout currentAffairLayout = rootView.findViewById(id);
      if (currentAffairLayout == null) {
        break missingId;
      }

      id = R.id.current_affairlist;
      RecyclerView currentAffairlist = rootView.findViewById(id);
      if (currentAffairlist == null) {
        break missingId;
      }

      id = R.id.current_affairs_quick_action;
      LinearLayout currentAffairsQuickAction = rootView.findViewById(id);
      if (currentAffairsQuickAction == null) {
        break missingId;
      }

      id = R.id.custome_card;
      CardView customeCard = rootView.findViewById(id);
      if (customeCard == null) {
        break missingId;
      }

      id = R.id.custome_image;
      ImageView customeImage = rootView.findViewById(id);
      if (customeImage == null) {
        break missingId;
      }

      id = R.id.daily_news_click;
      LinearLayout dailyNewsClick = rootView.findViewById(id);
      if (dailyNewsClick == null) {
        break missingId;
      }

      id = R.id.exam_name_tv_about;
      TextView examNameTvAbout = rootView.findViewById(id);
      if (examNameTvAbout == null) {
        break missingId;
      }

      // No lookup here: the root is taken as homeSwipeRefresh directly. A root that is not a
      // SwipeRefreshLayout throws ClassCastException rather than the missing-view error.
      SwipeRefreshLayout homeSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.iv_video_lectures;
      ImageView ivVideoLectures = rootView.findViewById(id);
      if (ivVideoLectures == null) {
        break missingId;
      }

      id = R.id.latest_quiz_layout;
      LinearLayout latestQuizLayout = rootView.findViewById(id);
      if (latestQuizLayout == null) {
        break missingId;
      }

      id = R.id.layout_dot;
      LinearLayout layoutDot = rootView.findViewById(id);
      if (layoutDot == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = rootView.findViewById(id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.placeholder_progress_test_layout;
      ShimmerFrameLayout placeholderProgressTestLayout = rootView.findViewById(id);
      if (placeholderProgressTestLayout == null) {
        break missingId;
      }

      id = R.id.placeholder_quiz_layout;
      ShimmerFrameLayout placeholderQuizLayout = rootView.findViewById(id);
      if (placeholderQuizLayout == null) {
        break missingId;
      }

      id = R.id.quick_actions_layout;
      CardView quickActionsLayout = rootView.findViewById(id);
      if (quickActionsLayout == null) {
        break missingId;
      }

      id = R.id.quiz_list;
      RecyclerView quizList = rootView.findViewById(id);
      if (quizList == null) {
        break missingId;
      }

      id = R.id.recycler;
      CustomRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RelativeLayout rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.scroll_arrow_left;
      ImageView scrollArrowLeft = rootView.findViewById(id);
      if (scrollArrowLeft == null) {
        break missingId;
      }

      id = R.id.scroll_arrow_right;
      ImageView scrollArrowRight = rootView.findViewById(id);
      if (scrollArrowRight == null) {
        break missingId;
      }

      id = R.id.test_progress_layout;
      LinearLayout testProgressLayout = rootView.findViewById(id);
      if (testProgressLayout == null) {
        break missingId;
      }

      id = R.id.test_progress_list;
      RecyclerView testProgressList = rootView.findViewById(id);
      if (testProgressList == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.video_lectures_quick_action;
      LinearLayout videoLecturesQuickAction = rootView.findViewById(id);
      if (videoLecturesQuickAction == null) {
        break missingId;
      }

      id = R.id.viewall_current_affair;
      TextView viewallCurrentAffair = rootView.findViewById(id);
      if (viewallCurrentAffair == null) {
        break missingId;
      }

      id = R.id.viewall_quiz;
      TextView viewallQuiz = rootView.findViewById(id);
      if (viewallQuiz == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = rootView.findViewById(id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned views; the root is cast again for rootView,
      // giving two fields for one object.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, bottomAboutExamLayout,
          buttonGetDetails, clickCurrentAffair, currentAffairLayout, currentAffairlist,
          currentAffairsQuickAction, customeCard, customeImage, dailyNewsClick, examNameTvAbout,
          homeSwipeRefresh, ivVideoLectures, latestQuizLayout, layoutDot, nestedscrollview,
          placeholderProgressTestLayout, placeholderQuizLayout, quickActionsLayout, quizList,
          recycler, rvMain, scrollArrowLeft, scrollArrowRight, testProgressLayout, testProgressList,
          textView15, textView16, textView17, textView18, textView19, videoLecturesQuickAction,
          viewallCurrentAffair, viewallQuiz, viewpager2);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null is dereferenced, so callers that want
    // to handle a missing layout view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
