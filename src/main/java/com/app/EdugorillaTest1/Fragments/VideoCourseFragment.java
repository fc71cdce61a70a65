/*
 * Shows one video course. newInstance stores the course id in the fragment's arguments.
 * onCreateView shows a progress view, posts a form request for that course's details and fills the
 * course view from the reply. The reply's data is a JSON array of rows, and only the first row is
 * used. On a failed status, a network failure or an empty list, the progress view is hidden and
 * the course view keeps its layout visibility.
 */
package com.app.EdugorillaTest1.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.app.EdugorillaTest1.Adapter.MultipleVideoCoursesAdapter;
import com.app.EdugorillaTest1.Modals.MultipleVideoCoursesModal;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;

import org.json.JSONArray;
import org.json.JSONException;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * The video tab when the exam has exactly one video course: that course's details.
 */
public class VideoCourseFragment extends Fragment {

    /** Tells the dashboard host that one more tab has attached. */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainDashboard)
            ((MainDashboard) context).callBackFromFragmentOnAttach();
    }

    private static final String COURSE_ID = "course_id";

    /**
     * Create the fragment through this method: onCreateView reads COURSE_ID with requireArguments,
     * which throws when no arguments were set.
     */
    public static VideoCourseFragment newInstance(int courseId) {
        VideoCourseFragment fragment = new VideoCourseFragment();
        Bundle args = new Bundle();
        args.putInt(COURSE_ID, courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_video_course, container, false);
        View progress = root.findViewById(R.id.ll_progress_layout);
        View course_view = root.findViewById(R.id.video_course_view);
        progress.setVisibility(View.VISIBLE);
        // The id is sent as a one-element JSON array, so course 42 goes out as the text [42].
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("action", "get_video_course_details_for_multi_course_dashboard_ui")
                .addFormDataPart("course_ids", new JSONArray().put(requireArguments().getInt(COURSE_ID)).toString())
                .build();
        // Runs asynchronously. The callbacks arrive on the main thread, so they may touch the
        // progress and course views captured above.
        ApiClient.getInstance().getClient(false).create(ApiInterface.class).androidGenericHandler(body).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                progress.setVisibility(View.GONE);
                // A missing or unreadable body comes back as a failed Response, so the status
                // check below shows its message as a Toast.
                Response response_modal = ApiClient.getResponseModal(response.body());
                try {
                    if (!response_modal.getStatus()) {
                        Toast.makeText(getContext(), response_modal.getMsg(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Malformed data text lands in the catch below and leaves the course view
                    // unchanged.
                    JSONArray rows = new JSONArray(response_modal.getResult().getData());
                    if (rows.length() > 0) {
                        // The row is [id, name, image path, video count], which matches the order
                        // of the constructor's arguments.
                        JSONArray row = rows.getJSONArray(0);
                        MultipleVideoCoursesAdapter.bindCourse(course_view, new MultipleVideoCoursesModal(
                                row.getInt(0), row.getString(1), row.getString(2), row.getInt(3)));
                        course_view.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progress.setVisibility(View.GONE);
                Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        return root;
    }
}
