/*
 * Connects a HomeFragment to its inflated layout: the constructor looks up each view by resource
 * id, checks it against the declared widget class and stores it in the matching public field of
 * the fragment, and unbind later drops all those references again. ButterKnife.bind(fragment,
 * view) finds this class by the fragment's class name and runs the constructor, so the fragment's
 * view fields are usable only after that call. The binding holds the fragment in target between
 * the two steps, and unbind may run only once.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.CustomViews.CustomRecyclerView;
import com.app.EdugorillaTest1.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats a null value here as proof that it
     * already ran.
     */
    public HomeFragment target;

    /**
     * Every lookup is required: a missing id, or a view of a different class, makes ButterKnife
     * throw IllegalStateException, and the quoted field name is what appears in that message. The
     * lookups run in order, so a failure leaves the earlier fields assigned and the later ones
     * untouched.
     */
    public HomeFragment_ViewBinding(HomeFragment homeFragment, View view) {
        this.target = homeFragment;
        // The field type must match the layout: the view with id recycler has to be a
        // CustomRecyclerView, not a plain RecyclerView, or the class check fails.
        homeFragment.rv_recycler = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'rv_recycler'", CustomRecyclerView.class);
        homeFragment.custome_card = Utils.findRequiredViewAsType(view, R.id.custome_card, "field 'custome_card'", CardView.class);
        homeFragment.custome_image = Utils.findRequiredViewAsType(view, R.id.custome_image, "field 'custome_image'", ImageView.class);
        homeFragment.layout_dot = Utils.findRequiredViewAsType(view, R.id.layout_dot, "field 'layout_dot'", LinearLayout.class);
        // Field and id names differ here and in several lines below (recyclerView reads
        // current_affairlist, view_all_current_affair reads viewall_current_affair,
        // daily_news_quick_action reads daily_news_click), so renaming a layout id means editing
        // the id argument, not the field name.
        homeFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.current_affairlist, "field 'recyclerView'", RecyclerView.class);
        homeFragment.test_progress_list = Utils.findRequiredViewAsType(view, R.id.test_progress_list, "field 'test_progress_list'", RecyclerView.class);
        homeFragment.quiz_list = Utils.findRequiredViewAsType(view, R.id.quiz_list, "field 'quiz_list'", RecyclerView.class);
        homeFragment.click_current_affair = Utils.findRequiredViewAsType(view, R.id.click_current_affair, "field 'click_current_affair'", ImageView.class);
        homeFragment.view_all_current_affair = Utils.findRequiredViewAsType(view, R.id.viewall_current_affair, "field 'view_all_current_affair'", TextView.class);
        homeFragment.daily_news_quick_action = Utils.findRequiredViewAsType(view, R.id.daily_news_click, "field 'daily_news_quick_action'", LinearLayout.class);
        homeFragment.current_affairs_quick_action = Utils.findRequiredViewAsType(view, R.id.current_affairs_quick_action, "field 'current_affairs_quick_action'", LinearLayout.class);
        homeFragment.video_lectures_quick_action = Utils.findRequiredViewAsType(view, R.id.video_lectures_quick_action, "field 'video_lectures_quick_action'", LinearLayout.class);
        homeFragment.viewall_quiz = Utils.findRequiredViewAsType(view, R.id.viewall_quiz, "field 'viewall_quiz'", TextView.class);
        homeFragment.latest_quiz_layout = Utils.findRequiredViewAsType(view, R.id.latest_quiz_layout, "field 'latest_quiz_layout'", LinearLayout.class);
        // Both placeholder fields are typed ShimmerFrameLayout, so the layout must keep these ids
        // on shimmer containers.
        homeFragment.placeholder_progress_test_layout = Utils.findRequiredViewAsType(view, R.id.placeholder_progress_test_layout, "field 'placeholder_progress_test_layout'", ShimmerFrameLayout.class);
        homeFragment.test_progress_layout = Utils.findRequiredViewAsType(view, R.id.test_progress_layout, "field 'test_progress_layout'", LinearLayout.class);
        homeFragment.placeholder_quiz_layout = Utils.findRequiredViewAsType(view, R.id.placeholder_quiz_layout, "field 'placeholder_quiz_layout'", ShimmerFrameLayout.class);
        homeFragment.home_swipe_refresh = Utils.findRequiredViewAsType(view, R.id.home_swipe_refresh, "field 'home_swipe_refresh'", SwipeRefreshLayout.class);
        homeFragment.current_affair_layout = Utils.findRequiredViewAsType(view, R.id.current_affair_layout, "field 'current_affair_layout'", LinearLayout.class);
        // The left and right arrow fields read the ids scroll_arrow_left and scroll_arrow_right
        // rather than ids matching their field names.
        homeFragment.imageViewLeftArrow = Utils.findRequiredViewAsType(view, R.id.scroll_arrow_left, "field 'imageViewLeftArrow'", ImageView.class);
        homeFragment.imageViewRightArrow = Utils.findRequiredViewAsType(view, R.id.scroll_arrow_right, "field 'imageViewRightArrow'", ImageView.class);
        homeFragment.quick_actions_layout = Utils.findRequiredViewAsType(view, R.id.quick_actions_layout, "field 'quick_actions_layout'", CardView.class);
        homeFragment.exam_name_tv_about = Utils.findRequiredViewAsType(view, R.id.exam_name_tv_about, "field 'exam_name_tv_about'", TextView.class);
        homeFragment.bottom_about_exam_layout = Utils.findRequiredViewAsType(view, R.id.bottom_about_exam_layout, "field 'bottom_about_exam_layout'", LinearLayout.class);
        homeFragment.button_get_details = Utils.findRequiredViewAsType(view, R.id.button_get_details, "field 'button_get_details'", Button.class);
    }

    @Override
    public void unbind() {
        HomeFragment homeFragment = this.target;
        // A second unbind finds target already null and throws instead of silently repeating the
        // clear-out.
        if (homeFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what arms the guard above. The fields below are then nulled in
        // the same order they were bound, one line for each assignment in the constructor, so the
        // fragment holds no view references once this returns.
        this.target = null;
        homeFragment.rv_recycler = null;
        homeFragment.custome_card = null;
        homeFragment.custome_image = null;
        homeFragment.layout_dot = null;
        homeFragment.recyclerView = null;
        homeFragment.test_progress_list = null;
        homeFragment.quiz_list = null;
        homeFragment.click_current_affair = null;
        homeFragment.view_all_current_affair = null;
        homeFragment.daily_news_quick_action = null;
        homeFragment.current_affairs_quick_action = null;
        homeFragment.video_lectures_quick_action = null;
        homeFragment.viewall_quiz = null;
        homeFragment.latest_quiz_layout = null;
        homeFragment.placeholder_progress_test_layout = null;
        homeFragment.test_progress_layout = null;
        homeFragment.placeholder_quiz_layout = null;
        homeFragment.home_swipe_refresh = null;
        homeFragment.current_affair_layout = null;
        homeFragment.imageViewLeftArrow = null;
        homeFragment.imageViewRightArrow = null;
        homeFragment.quick_actions_layout = null;
        homeFragment.exam_name_tv_about = null;
        homeFragment.bottom_about_exam_layout = null;
        homeFragment.button_get_details = null;
    }
}
