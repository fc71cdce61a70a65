/*
 * Keeps the ebook views in public fields, set in onCreateView, and passes them with the context to
 * EbookHelperClass.getEbooksData, which does the loading and filling. Creation and every pull call
 * it with a null course id. EbookCourseFragment reuses this view setup and passes real course ids.
 */
package com.app.EdugorillaTest1.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.Helpers.EbookHelperClass;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.MainDashboard;

/**
 * The ebook tab when the exam has one ebook course: that course's image and ebooks, found through
 * the exam id. A pull reloads them.
 */
public class EbookFragment extends Fragment {

    /**
     * Null until onCreateView runs, so loadEbooks must not be called before then.
     */
    public LinearLayout progress_layout;
    public SwipeRefreshLayout swipe_refresh_layout;
    public CardView ebook_courses_image_card;
    public RecyclerView ebook_recycler_view;
    public ImageView ic_course_image;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a MainDashboard host is told about the attach.
        if (context instanceof MainDashboard)
            ((MainDashboard) context).callBackFromFragmentOnAttach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_ebook, container, false);
        progress_layout = root.findViewById(R.id.ll_progress_layout);
        swipe_refresh_layout = root.findViewById(R.id.swipe_refresh_layout);
        ebook_courses_image_card = root.findViewById(R.id.ebook_courses_image_card);
        ebook_recycler_view = root.findViewById(R.id.ebook_recycler_view);
        ic_course_image = root.findViewById(R.id.ic_course_image);
        // Loading starts while the view is still being created, right after the fields are set.
        loadEbooks(null);
        // A pull always reloads with a null id, that is, the first course.
        swipe_refresh_layout.setOnRefreshListener(() -> loadEbooks(null));
        return root;
    }

    /** Loads the ebooks of course lId, or of the exam's first ebook course when lId is null. */
    void loadEbooks(Integer lId) {
        // getContext is passed as it is at call time, and all view handling happens inside the
        // helper.
        EbookHelperClass.getEbooksData(lId, progress_layout, swipe_refresh_layout, getContext(),
                ebook_courses_image_card, ebook_recycler_view, ic_course_image);
    }
}
