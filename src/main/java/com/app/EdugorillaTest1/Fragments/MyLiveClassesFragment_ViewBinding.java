/*
 * Binds the four view fields of MyLiveClassesFragment and clears them again. The constructor looks
 * each view up by id in the inflated layout and casts it; unbind sets the fields back to null.
 * Utils.findRequiredViewAsType throws when a view is missing, putting the quoted field text in its
 * message.
 */
package com.app.EdugorillaTest1.Fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.EdugorillaTest1.R;

public class MyLiveClassesFragment_ViewBinding implements Unbinder {

    public MyLiveClassesFragment target;

    public MyLiveClassesFragment_ViewBinding(MyLiveClassesFragment target, View source) {
        this.target = target;

        target.no_classes_today_card = Utils.findRequiredViewAsType(source, R.id.no_classes_today_card, "field 'no_classes_today_card'", CardView.class);
        target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
        target.all_class_recycler_view = Utils.findRequiredViewAsType(source, R.id.all_class_recycler_view, "field 'all_class_recycler_view'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.ll_progress_layout, "field 'progressBar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyLiveClassesFragment target = this.target;
        // A second unbind call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.no_classes_today_card = null;
        target.swipe_refresh_layout = null;
        target.all_class_recycler_view = null;
        target.progressBar = null;
    }
}
