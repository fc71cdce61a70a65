/*
 * Loads the quiz list for the stored exam id and shows it. getDataExam shows the progress layout,
 * hides the list and requests the exam data asynchronously; the callback parses the reply with
 * Gson into the static l3Obj and attaches a QuizListAdapter when the data holds quizzes.
 * onCreateView binds the views and starts the first load, onResume loads again on every resume,
 * and reload fetches only while flagLoaded is false. flagLoaded becomes true after a list is shown
 * and false after a network failure.
 */
package com.app.EdugorillaTest1.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.QuizListAdapter;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.L3Obj;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.Views.MainDashboard;

import com.google.gson.Gson;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import timber.log.Timber;

public class MainQuizEngine extends Fragment {
    public static final String TAG = "MainQuizEngine";
    /**
     * Static, so the most recently parsed exam data is shared by every instance of this fragment.
     */
    public static L3Obj l3Obj;
    public int exam_id;
    @BindView(R.id.recyclerQuizList)
    public RecyclerView recyclerQuizList;
    @BindView(R.id.ll_progress_layout)
    public LinearLayout ll_progress_layout;
    public RecyclerView.Adapter mAdapter;
    /**
     * Set true only after a non-empty list is attached; reload checks it to skip a fetch.
     */
    public Boolean flagLoaded = false;
    public RecyclerView.LayoutManager layoutManager;

    private void getDataExam(int examId) {
        ll_progress_layout.setVisibility(View.VISIBLE);
        recyclerQuizList.setVisibility(View.GONE);
        ApiInterface api = ApiClient.getInstance().getClient(true).create(ApiInterface.class);
        api.getL3(examId).enqueue(new Callback<String>() {
            // Retrofit delivers this callback on the main thread, so the views are updated
            // directly.
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                ll_progress_layout.setVisibility(View.GONE);
                // The String body is turned into a Response by ApiClient, and its result data is
                // what Gson parses into L3Obj below.
                Response reply = ApiClient.getResponseModal(response.body());
                // A null body or a refused reply leaves the list hidden and flagLoaded unchanged.
                if (reply.getStatus()) {
                    Log.d(TAG, "onResponse: " + reply.getResult().getData());
                    l3Obj = new Gson().fromJson(reply.getResult().getData(), L3Obj.class);
                    // No data, or a null or empty quiz list, hides the list without touching
                    // flagLoaded.
                    if (l3Obj != null && l3Obj.getQuizLists() != null && l3Obj.getQuizLists().size() > 0) {
                        recyclerQuizList.setVisibility(View.VISIBLE);
                        // A new adapter and layout manager are created on every successful load
                        // instead of updating the existing ones.
                        mAdapter = new QuizListAdapter(getContext(), l3Obj.getQuizLists());
                        layoutManager = new LinearLayoutManager(getContext());
                        recyclerQuizList.setHasFixedSize(true);
                        recyclerQuizList.setLayoutManager(layoutManager);
                        recyclerQuizList.setAdapter(mAdapter);
                        flagLoaded = true;
                    } else {
                        recyclerQuizList.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Clearing the flag lets a later reload try again.
                flagLoaded = false;
                ll_progress_layout.setVisibility(View.GONE);
            }
        });
    }

    public static MainQuizEngine newInstance() {
        return new MainQuizEngine();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast to MainDashboard sits inside the try, so a host activity of another type only
        // prints a stack trace.
        try {
            if (getActivity() != null)
                ((MainDashboard) getActivity()).callBackFromFragmentOnAttach();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_quiz_engine, container, false);
        ButterKnife.bind(this, view);
        // requireNonNull throws if the fragment has no context. The views are bound on the line
        // above because getDataExam changes their visibility straight away.
        exam_id = CommonMethods.getExamId(Objects.requireNonNull(getContext()));
        getDataExam(exam_id);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs right after onCreateView on first display, so the initial load is
        // requested from both places.
        getDataExam(exam_id);
    }

    public void reload() {
        try {

            // Skips the request once a list has loaded; any exception is logged through Timber
            // instead of propagating to the caller.
            if (!flagLoaded)
                getDataExam(exam_id);
        } catch (Exception ex) {
            Timber.d("%s", ex);
        }

    }
}
