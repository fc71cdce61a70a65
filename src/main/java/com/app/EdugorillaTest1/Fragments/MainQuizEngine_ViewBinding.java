/*
 * Binds MainQuizEngine's quiz list and progress layout from its view by resource id, throwing if
 * either is missing or of another class. unbind nulls both fields and the target, and throws if it
 * is called a second time.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;

public class MainQuizEngine_ViewBinding implements Unbinder {
    public MainQuizEngine target;

    public MainQuizEngine_ViewBinding(MainQuizEngine mainQuizEngine, View view) {
        this.target = mainQuizEngine;
        mainQuizEngine.recyclerQuizList = Utils.findRequiredViewAsType(view, R.id.recyclerQuizList, "field 'recyclerQuizList'", RecyclerView.class);
        mainQuizEngine.ll_progress_layout = Utils.findRequiredViewAsType(view, R.id.ll_progress_layout, "field 'll_progress_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MainQuizEngine mainQuizEngine = this.target;
        if (mainQuizEngine == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what makes a repeat call hit the exception above.
        this.target = null;
        mainQuizEngine.recyclerQuizList = null;
        mainQuizEngine.ll_progress_layout = null;
    }
}
