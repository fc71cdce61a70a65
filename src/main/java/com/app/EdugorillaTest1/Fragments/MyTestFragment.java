/*
 * Dashboard tab that shows one fixed line of text, inflated as a bare TextView.
 */
package com.app.EdugorillaTest1.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.MainDashboard;

/**
 * The dashboard's tests tab.
 */
public class MyTestFragment extends Fragment {

    /** Tells the dashboard host that one more tab has attached. */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Other hosts are skipped, so the fragment can attach to them without a failing cast.
        if (context instanceof MainDashboard)
            ((MainDashboard) context).callBackFromFragmentOnAttach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast assumes the root of fragment_plain_text is itself a TextView. Any other root
        // throws ClassCastException here.
        TextView view = (TextView) inflater.inflate(R.layout.fragment_plain_text, container, false);
        view.setText(R.string.my_tests_text);
        return view;
    }
}
