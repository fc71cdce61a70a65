/*
 * Shows one day's scheduled live classes at a time. onCreate wires the list, pull-to-refresh and
 * the calendar view, then loads today. Every path leads into loadClasses, which sends the day as
 * yyyy-MM-dd, refills the shared classes list from the reply's rows and toggles the empty card.
 * selected_date links these steps: a picked date updates it, and a refresh reloads whatever it
 * holds.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.EdugorillaTest1.Adapter.SchedulesLiveClassAdapter;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.ScheduledLiveClassModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.databinding.ActivityMyScheduledLiveClassesBinding;

import app.data.local.prefs.PrefsHelper;

import h.a.a.a;
import h.a.a.d_2;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The scheduled live classes as a screen of their own, opened when a meeting started from the
 * splash screen ends: a calendar, the classes of the picked date or the no-classes card, and a
 * close button.
 */
public class MyScheduledLiveClasses extends AppCompatActivity {

    public ActivityMyScheduledLiveClassesBinding binding;
    /**
     * The adapter holds this same list, so loadClasses clears and refills it in place instead of
     * replacing it.
     */
    public final ArrayList<ScheduledLiveClassModal> classes = new ArrayList<>();
    public SchedulesLiveClassAdapter adapter;
    /**
     * Starts at now, so the first load, and any refresh before a pick, use today.
     */
    public Calendar selected_date = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyScheduledLiveClassesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.closeLiveClass.setOnClickListener(v -> finish());

        adapter = new SchedulesLiveClassAdapter(this, classes);
        binding.allClassRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.allClassRecyclerView.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> loadClasses(selected_date));

        // c and d come from separate fresh Calendars moved one month back and one month forward,
        // so neither shares an instance with selected_date.
        d_2.b_2 calendarBuilder = new d_2.b_2(binding.getRoot(), R.id.calendarView);
        calendarBuilder.c = Calendar.getInstance();
        calendarBuilder.c.add(Calendar.MONTH, -1);
        calendarBuilder.d = Calendar.getInstance();
        calendarBuilder.d.add(Calendar.MONTH, 1);
        calendarBuilder.g = 7;
        a config = new a(calendarBuilder);
        // Chained assignment: i, k and m all take one color, and on the next line j, l and n take
        // the other.
        config.i = config.k = config.m = getResources().getColor(R.color.horizontal_calendar_normal_date_color);
        config.j = config.l = config.n = getResources().getColor(R.color.horizontal_calendar_selected_date_color);
        calendarBuilder.h_4 = config;
        calendarBuilder.a().g = new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(Calendar date, int position) {
                // The picked Calendar replaces selected_date before the load, so a later refresh
                // reloads this same day.
                selected_date = date;
                loadClasses(date);
            }
        };
        loadClasses(selected_date);
    }

    public void loadClasses(Calendar date) {
        // Only the day reaches the server, because the pattern drops the time of day.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(date.getTime());
        ApiInterface api = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        api.getUpcomingLiveClasses(RequestBody.create(MediaType.parse("multipart/form-data"), day)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                // The spinner stops on every reply, whether or not a pull started this load.
                binding.swipeRefreshLayout.setRefreshing(false);
                // Cleared before parsing, so a refused or empty reply leaves no rows and brings up
                // the card.
                classes.clear();
                Response reply = ApiClient.getResponseModal(response.body());
                // After the message the code falls through with an empty row array instead of
                // returning, so the list still empties.
                if (!reply.getStatus()) {
                    Toast.makeText(MyScheduledLiveClasses.this, "Response : " + reply.getMsg(), Toast.LENGTH_SHORT).show();
                }
                try {
                    JSONArray rows = reply.getStatus() ? new JSONArray(reply.getResult().getData()) : new JSONArray();
                    // Worked out once per reply from the requested date, so every class of that
                    // day gets the same flag.
                    boolean today = PrefsHelper.isSameDay(Calendar.getInstance(), date);
                    for (int i = 0; i < rows.length(); i++) {
                        // Each row is a positional array read at indices 0 to 9. Index 4 may be
                        // null and is then passed on as null, while the rest must be present.
                        JSONArray row = rows.getJSONArray(i);
                        classes.add(new ScheduledLiveClassModal(row.getString(0), row.getString(1), row.getString(2),
                                row.getString(3), row.isNull(4) ? null : row.getInt(4), row.getInt(5), row.getBoolean(6),
                                today, row.getString(7), row.getInt(8), row.getBoolean(9)));
                    }
                } catch (JSONException e) {
                    // A malformed row ends the loop. The rows read before it stay in the list and
                    // are still shown.
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();
                binding.noClassesTodayCard.setVisibility(classes.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On failure only the spinner stops, and the list keeps its previous rows.
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }
}
