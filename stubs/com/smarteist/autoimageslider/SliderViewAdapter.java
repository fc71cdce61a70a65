// Stand-in for the auto image slider library's SliderViewAdapter: a page adapter that SliderView shows one page of.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    public static abstract class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    private SliderView view;

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    void attach(SliderView view) {
        this.view = view;
    }

    /**
     * Only rebinds the page shown, while the library's adapter is a pager adapter.
     */
    public void notifyDataSetChanged() {
        if (view != null) {
            view.showPage(view.getCurrentPagePosition());
        }
    }
}
