// Stand-in for the horizontal calendar library's HorizontalCalendar and its Builder, under the names the code calls.
package h.a.a;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Dates from the builder's start to its end, a set number on screen; a tap selects a date and calls the listener. */
public class d_2 {

    /** The dates' adapter. */
    public final RecyclerView.Adapter<DateHolder> b;
    /** Told of each selected date. */
    public devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener g;

    final List<Calendar> dates = new ArrayList<>();
    int selected;

    d_2(b_2 builder) {
        RecyclerView view = builder.root.findViewById(builder.calendarViewId);
        a config = builder.h_4 != null ? builder.h_4 : new a(builder);
        Calendar day = (Calendar) builder.c.clone();
        Calendar today = Calendar.getInstance();
        while (!day.after(builder.d)) {
            if (day.get(Calendar.YEAR) == today.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                selected = dates.size();
            }
            dates.add((Calendar) day.clone());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        b = new Dates(config, builder.g);
        view.setAdapter(b);
        ((LinearLayoutManager) view.getLayoutManager()).scrollToPositionWithOffset(Math.max(0, selected - builder.g / 2), 0);
    }

    /** Builds a calendar in the view with the given id under root. */
    public static class b_2 {
        final View root;
        final int calendarViewId;
        /** First and last date. */
        public Calendar c, d;
        /** Dates on screen at once. */
        public int g = 5;
        public a h_4;

        public b_2(View root, int calendarViewId) {
            this.root = root;
            this.calendarViewId = calendarViewId;
        }

        public d_2 a() {
            return new d_2(this);
        }
    }

    static class DateHolder extends RecyclerView.ViewHolder {
        final TextView top, middle, bottom;

        DateHolder(LinearLayout item) {
            super(item);
            top = (TextView) item.getChildAt(0);
            middle = (TextView) item.getChildAt(1);
            bottom = (TextView) item.getChildAt(2);
        }
    }

    class Dates extends RecyclerView.Adapter<DateHolder> {
        final a config;
        final int onScreen;

        Dates(a config, int onScreen) {
            this.config = config;
            this.onScreen = onScreen;
        }

        @NonNull
        @Override
        public DateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout item = new LinearLayout(parent.getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            int width = parent.getWidth() > 0 ? parent.getWidth() : parent.getResources().getDisplayMetrics().widthPixels;
            item.setLayoutParams(new RecyclerView.LayoutParams(width / onScreen, ViewGroup.LayoutParams.WRAP_CONTENT));
            for (int line = 0; line < 3; line++) {
                TextView text = new TextView(parent.getContext());
                text.setGravity(android.view.Gravity.CENTER);
                item.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new DateHolder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull DateHolder holder, int position) {
            Calendar date = dates.get(position);
            boolean isSelected = position == selected;
            show(holder.top, "EEE", date, config.a, isSelected ? config.j : config.i, config.g);
            show(holder.middle, "d", date, config.b, isSelected ? config.l : config.k, true);
            show(holder.bottom, "MMM", date, config.c, isSelected ? config.n : config.m, config.g);
            // A tap only moves the highlight and calls the listener. Unlike the library, the list
            // is not scrolled to centre the tapped date.
            holder.itemView.setOnClickListener(v -> {
                int tapped = holder.getAdapterPosition();
                int old = selected;
                selected = tapped;
                notifyItemChanged(old);
                notifyItemChanged(tapped);
                if (g != null) {
                    g.onDateSelected((Calendar) dates.get(tapped).clone(), tapped);
                }
            });
        }

        private void show(TextView text, String pattern, Calendar date, float size, int colour, boolean visible) {
            text.setVisibility(visible && size > 0 ? View.VISIBLE : View.GONE);
            text.setText(new SimpleDateFormat(pattern).format(date.getTime()));
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            text.setTextColor(colour);
        }

        @Override
        public int getItemCount() {
            return dates.size();
        }
    }
}
