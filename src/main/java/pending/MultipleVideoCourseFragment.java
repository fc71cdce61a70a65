package com.app.EdugorillaTest1.Fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.app.EdugorillaTest1.Views.MainDashboard;

/** Placeholder until the real tab in Fragments/ compiles (issue 7); then delete this file. */
public class MultipleVideoCourseFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((MainDashboard) context).callBackFromFragmentOnAttach();
    }
}
