package com.app.EdugorillaTest1.Fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.app.EdugorillaTest1.Views.MainDashboard;

/** Placeholder until the real tab in Fragments/ compiles (issue 8); then delete this file. */
public class MyLiveClassesFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((MainDashboard) context).callBackFromFragmentOnAttach();
    }
}
