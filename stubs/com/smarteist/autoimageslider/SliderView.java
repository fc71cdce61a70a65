// Stand-in for the auto image slider library's SliderView: shows one page of its adapter and, while auto cycling, moves to the next page every few seconds.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {

    private SliderViewAdapter<?> adapter;
    private int position;
    private int scrollTimeInSec = 2;
    private int direction;
    private boolean autoCycle;
    private boolean cycling;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!cycling || adapter == null || adapter.getCount() == 0) {
                return;
            }
            int count = adapter.getCount();
            showPage(direction == 0 ? (position - 1 + count) % count : (position + 1) % count);
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 0 goes back through the pages, anything else forward. */
    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        showPage(0);
    }

    public void setScrollTimeInSec(int seconds) {
        this.scrollTimeInSec = seconds;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        if (!autoCycle) {
            cycling = false;
            removeCallbacks(next);
        }
    }

    public void startAutoCycle() {
        removeCallbacks(next);
        cycling = autoCycle;
        if (cycling) {
            postDelayed(next, scrollTimeInSec * 1000L);
        }
    }

    int getCurrentPagePosition() {
        return position;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void showPage(int page) {
        // The one page is rebuilt on every call; the library keeps pages in a pager the user can
        // swipe, which this stub lacks.
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        position = count == 0 ? 0 : Math.min(page, count - 1);
        if (count > 0) {
            SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
            ((SliderViewAdapter) adapter).onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }
}
