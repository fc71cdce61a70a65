/*
 * Inflates the home layout through FragmentHomeBinding, then has HomeFragment_ViewBinding fill the
 * public view fields that every later step uses. loadHome fetches the exam's feature status and
 * sets each section to VISIBLE or GONE from its flags. It runs on creation and on each pull. The
 * unbinder made in onCreateView is released in onDestroyView, which ties the fields to the view's
 * lifetime.
 */
package com.app.EdugorillaTest1.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.CustomViews.CustomRecyclerView;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.app.EdugorillaTest1.databinding.FragmentHomeBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.Unbinder;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * The dashboard's home tab: the exam's name, and the quick actions, current affairs, quizzes and
 * about-exam parts that the exam's feature status allows. A pull reloads the status; "View all"
 * opens the quiz lists.
 */
public class HomeFragment extends Fragment {

    /**
     * Set by HomeFragment_ViewBinding in onCreateView, not by FragmentHomeBinding.
     */
    public CustomRecyclerView rv_recycler;
    public CardView custome_card, quick_actions_layout;
    public ImageView custome_image, click_current_affair, imageViewLeftArrow, imageViewRightArrow;
    public LinearLayout layout_dot, daily_news_quick_action, current_affairs_quick_action, video_lectures_quick_action,
            latest_quiz_layout, test_progress_layout, current_affair_layout, bottom_about_exam_layout;
    public RecyclerView recyclerView, test_progress_list, quiz_list;
    public TextView view_all_current_affair, viewall_quiz, exam_name_tv_about;
    public ShimmerFrameLayout placeholder_progress_test_layout, placeholder_quiz_layout;
    public SwipeRefreshLayout home_swipe_refresh;
    public Button button_get_details;
    /**
     * Kept so onDestroyView can undo the field binding.
     */
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a MainDashboard host gets the attach callback.
        if (context instanceof MainDashboard)
            ((MainDashboard) context).callBackFromFragmentOnAttach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the root view is taken from the generated binding, and the binding object itself is
        // not kept.
        View root = FragmentHomeBinding.inflate(inflater, container, false).getRoot();
        // Must run before any field is used: home_swipe_refresh and viewall_quiz are null until
        // this fills them.
        unbinder = new HomeFragment_ViewBinding(this, root);
        home_swipe_refresh.setOnRefreshListener(this::loadHome);
        // the quiz lists open over the dashboard; Back returns here
        viewall_quiz.setOnClickListener(v -> getFragmentManager().beginTransaction()
                .add(android.R.id.content, MainQuizEngine.newInstance()).addToBackStack(MainQuizEngine.TAG).commit());
        // The first load runs once the listeners are set, before the view is returned.
        loadHome();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references when the view goes, although the fragment itself may live
        // on.
        unbinder.unbind();
    }

    private void loadHome() {
        // The spinner stops as soon as the request starts, not when the reply arrives.
        home_swipe_refresh.setRefreshing(false);
        // The exam name is set straight away, so it shows even if the request fails.
        exam_name_tv_about.setText(CommonMethods.getExamName(requireContext()));
        String exam_id = String.valueOf(CommonMethods.getExamId(requireContext()));
        ApiClient.getInstance().getClient(false).create(ApiInterface.class).getAppFeatureStatus(exam_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response reply = ApiClient.getResponseModal(response.body());
                // A false status, or a null exam_name_tv_about meaning the views are no longer
                // bound, leaves every section as it is.
                if (!reply.getStatus() || exam_name_tv_about == null)
                    return;
                try {
                    JSONObject status = new JSONObject(reply.getResult().getData());
                    // The news sections need both flags: ft_show_news_and_current_affairs true
                    // with active_current_affairs false hides all three news views.
                    boolean news = status.getBoolean("ft_show_news_and_current_affairs") && status.getBoolean("active_current_affairs");
                    show(current_affair_layout, news);
                    show(daily_news_quick_action, news);
                    show(current_affairs_quick_action, news);
                    // Video lectures show when video_course_ids has at least one entry; an empty
                    // array hides them.
                    show(video_lectures_quick_action, status.getJSONArray("video_course_ids").length() > 0);
                    // getBoolean throws JSONException when a key is missing or not a boolean; the
                    // catch then skips the remaining calls, so sections before that key are
                    // updated and those after keep their earlier visibility.
                    show(latest_quiz_layout, status.getBoolean("ft_show_quizes"));
                    show(test_progress_layout, status.getBoolean("tests_available"));
                    show(bottom_about_exam_layout, status.getBoolean("ft_allow_l2_single"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed request is only logged, and the sections keep whatever visibility they
                // had.
                t.printStackTrace();
            }
        });
    }

    /**
     * GONE rather than INVISIBLE, so a hidden section takes no space in the layout.
     */
    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
