/*
 * Shows a list and an image slider of video courses for the current exam, filled by two chained
 * network calls. populateVideoPackageData first asks which video course ids the exam has and, if
 * there are any, posts those ids to a generic handler, turning each returned row into a
 * MultipleVideoCoursesModal. Both adapters share the one video_packages_list, so each change to it
 * is followed by notifyDataSetChanged. The load runs once from onCreateView and again on every
 * swipe refresh.
 */
package com.app.EdugorillaTest1.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.Adapter.ImageSliderAdapter;
import com.app.EdugorillaTest1.Adapter.MultipleVideoCoursesAdapter;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.MultipleVideoCoursesModal;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.google.android.material.card.MaterialCardView;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class MultipleVideoCourseFragment extends Fragment
{
    public SwipeRefreshLayout swipe_refresh_layout;
    public ImageSliderAdapter slider_adapter;
    public LinearLayout progress_layout;
    public RecyclerView video_packages_recycler_view;
    public MultipleVideoCoursesAdapter multiple_video_courses_adapter;
    public SliderView slider_view;
    public MaterialCardView video_packages_image_card;
    public ImageView iv_close_video_package;
    /**
     * Shared by reference with both adapters. It is cleared and refilled in place rather than
     * replaced, so the adapters keep seeing the current rows.
     */
    public ArrayList<MultipleVideoCoursesModal> video_packages_list=new ArrayList<>();

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Only a MainDashboard host gets the callback; under any other activity the attach goes
        // ahead without one.
        if (context instanceof MainDashboard)
            ((MainDashboard) context).callBackFromFragmentOnAttach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root_view=inflater.inflate(R.layout.fragment_multiple_video_course,container, false);

        progress_layout=root_view.findViewById(R.id.ll_progress_layout);
        video_packages_recycler_view=root_view.findViewById(R.id.video_packages_recycler_view);
        iv_close_video_package=root_view.findViewById(R.id.close_video_lectures);
        // Must be found before populateVideoPackageData runs, because that method calls
        // setRefreshing on it without a null check.
        swipe_refresh_layout = root_view.findViewById(R.id.swipe_refresh_layout);
        slider_view=root_view.findViewById(R.id.slider);
        video_packages_image_card=root_view.findViewById(R.id.video_packages_image_card);
        video_packages_recycler_view=root_view.findViewById(R.id.video_packages_recycler_view);


        // Runs before the adapters below are built, so on this first call the null check in
        // populateVideoPackageData skips notifying them. The request itself still starts here.
        populateVideoPackageData();
        video_packages_recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipe_refresh_layout.setOnRefreshListener(() -> {
            populateVideoPackageData();
        });

        // The adapter holds video_packages_list, which the callbacks fill later.
        multiple_video_courses_adapter=new MultipleVideoCoursesAdapter(MultipleVideoCourseFragment.this.getActivity(),video_packages_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        video_packages_recycler_view.setHasFixedSize(true);
        video_packages_recycler_view.setLayoutManager(layoutManager);
        video_packages_recycler_view.setAdapter(multiple_video_courses_adapter);

        // Gets null as its second argument and the same list as the course adapter. It is attached
        // to slider_view only once a non-empty result arrives.
        slider_adapter=new ImageSliderAdapter(MultipleVideoCourseFragment.this.getActivity(),null,video_packages_list);


        return root_view;
    }

    private void populateVideoPackageData()
    {

        if(progress_layout != null)
            progress_layout.setVisibility(View.VISIBLE);

        // The pull-to-refresh spinner stops at once, and progress_layout serves as the loading
        // sign for the rest of the request.
        swipe_refresh_layout.setRefreshing(false);

        // Cleared before the request, and the adapters told at once, so no row that is gone stays
        // on screen.
        video_packages_list.clear();
        // Null on the first call from onCreateView. Both adapters are created together, so
        // checking this one also covers slider_adapter on later calls.
        if (multiple_video_courses_adapter != null) {
            multiple_video_courses_adapter.notifyDataSetChanged();
            slider_adapter.notifyDataSetChanged();
        }
        ApiInterface apiService = ApiClient.getInstance().getClient(false).create(ApiInterface.class);

        // The exam id from CommonMethods is sent as its string form.
        String exam_id = String.valueOf(CommonMethods.getExamId(getActivity()));
        apiService.getAppFeatureStatus(exam_id).enqueue(new Callback<String>()
        {
            @Override
            public void onResponse(Call<String> call, final retrofit2.Response<String> response)
            {
                try {

                    // Hidden as soon as the first reply comes, so it is already gone while the
                    // second, course-detail request is in flight.
                    if(progress_layout != null)
                        progress_layout.setVisibility(View.GONE);

                    Response response_modal = ApiClient.getResponseModal(response.body());

                    // Nothing more happens when the status is false, data is null or the id array
                    // is empty: the list stays as cleared and no message is shown.
                    if (response_modal.getStatus()) {

                        String data = response_modal.getResult().getData();

                        if(data != null) {
                            JSONObject jsonObject = new JSONObject(data);
                            // getJSONArray throws JSONException when the key is missing, and the
                            // catch around this block only prints it.
                            JSONArray course_ids = jsonObject.getJSONArray("video_course_ids");
                            if (course_ids.length() > 0) {
                                MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
                                multipartBuilder.setType(MultipartBody.FORM);
                                multipartBuilder.addFormDataPart("action", "get_video_course_details_for_multi_course_dashboard_ui");
                                // The id array goes as its JSON text; ids 12 and 40 become the
                                // form value [12,40].
                                multipartBuilder.addFormDataPart("course_ids", course_ids.toString());
                                MultipartBody multipartRequestBody = multipartBuilder.build();

                                apiService.androidGenericHandler(multipartRequestBody).enqueue(new Callback<String>() {
                                    @Override
                                    public void onResponse(Call<String> call, final retrofit2.Response<String> response) {
                                        Response response_modal = ApiClient.getResponseModal(response.body());

                                        if (response_modal.getStatus()) {
                                            try {
                                                String data_result = response_modal.getResult().getData();
                                                // data_result must be a JSON array of arrays, with
                                                // one inner array per course.
                                                JSONArray result_array = new JSONArray(data_result);
                                                // An empty result leaves the list as cleared before
                                                // the request and leaves the card and slider
                                                // visibility unchanged.
                                                if (result_array.length() != 0) {
                                                    // Emptied again here, so an earlier refresh's rows
                                                    // are not kept beside these.
                                                    video_packages_list.clear();
                                                    for (int i = 0; i < result_array.length(); i++) {
                                                        JSONArray videoCourseDetailsArray = result_array.getJSONArray(i);
                                                        // Fields are read by position, so the inner array
                                                        // [7, "A", "B", 3] becomes
                                                        // MultipleVideoCoursesModal(7, "A", "B", 3). A wrong
                                                        // type or a short array throws JSONException and
                                                        // ends parsing, leaving the rows added before it in
                                                        // the list.
                                                        video_packages_list.add(new MultipleVideoCoursesModal(
                                                                videoCourseDetailsArray.getInt(0),
                                                                videoCourseDetailsArray.getString(1),
                                                                videoCourseDetailsArray.getString(2),
                                                                videoCourseDetailsArray.getInt(3)));
                                                    }
                                                    multiple_video_courses_adapter.notifyDataSetChanged();
                                                    video_packages_image_card.setVisibility(View.VISIBLE);
                                                    slider_view.setVisibility(View.VISIBLE);
                                                    // Settings are applied before startAutoCycle: a
                                                    // 3-second scroll time with auto cycle on. The
                                                    // adapter is attached again on every non-empty
                                                    // refresh.
                                                    slider_view.setAutoCycleDirection(0);
                                                    slider_view.setSliderAdapter(slider_adapter);
                                                    slider_view.setScrollTimeInSec(3);
                                                    slider_view.setAutoCycle(true);
                                                    slider_view.startAutoCycle();
                                                    slider_adapter.notifyDataSetChanged();
                                                }

                                            } catch (JSONException ex) {
                                                ex.printStackTrace();
                                            }
                                        } else if (getContext() != null) {
                                            // A false status on the detail call shows the server
                                            // message, but only while the fragment still has a
                                            // context.
                                            Toast.makeText(getContext(), response_modal.getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<String> call, Throwable t) {
                                        // A network failure on the detail request only toasts the
                                        // error text; progress_layout was already hidden by the
                                        // outer reply.
                                        if (getContext() != null)
                                            Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    }
                }catch (Exception e)
                {
                    // Any exception while handling the first reply, JSON errors included, is only
                    // printed, with no message to the user.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            t.printStackTrace();
            // A failed first request hides the loader and toasts the error text while a context is
            // attached.
            if(progress_layout != null)
                progress_layout.setVisibility(View.GONE);
            if (getContext() != null)
                Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
