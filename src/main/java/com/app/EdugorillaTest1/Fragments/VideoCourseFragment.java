package com.app.EdugorillaTest1.Fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.app.EdugorillaTest1.Views.MainDashboard;

/** Placeholder until the real tab lands (issue 7). */
public class VideoCourseFragment extends Fragment {

    public static VideoCourseFragment newInstance(int courseId) {
        return new VideoCourseFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((MainDashboard) context).callBackFromFragmentOnAttach();
    }
}
