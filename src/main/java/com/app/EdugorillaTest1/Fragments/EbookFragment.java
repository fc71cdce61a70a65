package com.app.EdugorillaTest1.Fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.app.EdugorillaTest1.Views.MainDashboard;

/** Placeholder until the real tab lands (issue 7). */
public class EbookFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((MainDashboard) context).callBackFromFragmentOnAttach();
    }
}
