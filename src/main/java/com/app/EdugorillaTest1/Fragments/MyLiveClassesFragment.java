/*
 * Lists the live classes scheduled on a date picked from a horizontal calendar strip. onCreateView
 * binds views with ButterKnife, builds an adapter over all_classes_data and sets up the calendar.
 * Picking a date, a swipe refresh and onResume all call getClassesOnSelectedDate with
 * selected_date. That method posts the date, clears the list on any reply, and refills it from
 * rows read by position from index 0 to 9. When nothing comes back it shows a no-classes card.
 */
package com.app.EdugorillaTest1.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Adapter.SchedulesLiveClassAdapter;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.ScheduledLiveClassModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.MainDashboard;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;

import app.data.local.prefs.PrefsHelper;

import h.a.a.a;
import h.a.a.d_2;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;

public class MyLiveClassesFragment extends Fragment
{
    /**
     * These four fields are filled by MyLiveClassesFragment_ViewBinding when ButterKnife.bind
     * runs, and they are null before that.
     */
    @BindView(R.id.no_classes_today_card)
    public CardView no_classes_today_card;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.all_class_recycler_view)
    public RecyclerView all_class_recycler_view;
    @BindView(R.id.ll_progress_layout)
    public LinearLayout progressBar;

    /**
     * Created in onCreateView and handed to the adapter; callbacks clear and refill this same
     * list. onResume follows onCreateView in the lifecycle, so the list exists before the first
     * request.
     */
    public ArrayList<ScheduledLiveClassModal> all_classes_data;
    public SchedulesLiveClassAdapter all_classes_adapter;
    /**
     * Starts as the moment the fragment is built. The calendar listener replaces it, and swipe
     * refresh and onResume reload whatever it holds.
     */
    public Calendar selected_date = Calendar.getInstance();

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Only a MainDashboard host gets the callback; under any other activity the attach goes
        // ahead without one.
        if (context instanceof MainDashboard)
            ((MainDashboard) context).callBackFromFragmentOnAttach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root_view = inflater.inflate(R.layout.fragment_my_live_classes, container, false);

        // Must run before any of the bound fields below is used.
        ButterKnife.bind(this, root_view);

        all_class_recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));

        all_classes_data = new ArrayList<>();
        all_classes_adapter = new SchedulesLiveClassAdapter(getContext(), all_classes_data);
        all_class_recycler_view.setAdapter(all_classes_adapter);

        swipe_refresh_layout.setOnRefreshListener(() -> {
            getClassesOnSelectedDate(selected_date);
        });

        // calendar range: one month back to one month ahead
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.MONTH, -1);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.MONTH, 1);

        d_2.b_2 calendarBuilder = new d_2.b_2(root_view, R.id.calendarView);
        calendarBuilder.c = startDate;
        calendarBuilder.d = endDate;
        calendarBuilder.g = 7;
        // The config object is created only when the builder does not already hold one, so the
        // settings below land on the builder's own config.
        if (calendarBuilder.h_4 == null) {
            calendarBuilder.h_4 = new a(calendarBuilder);
        }
        a calendarConfig = calendarBuilder.h_4;
        calendarConfig.g = true;
        // Resources.getColor(int) reads the colour without the context theme. One value goes to
        // three fields and the other value to three more.
        int text_color = getResources().getColor(R.color.horizontal_calendar_normal_date_color);
        int selected_text_color = getResources().getColor(R.color.horizontal_calendar_selected_date_color);
        calendarConfig.i = text_color;
        calendarConfig.k = text_color;
        calendarConfig.m = text_color;
        calendarConfig.j = selected_text_color;
        calendarConfig.l = selected_text_color;
        calendarConfig.n = selected_text_color;
        calendarConfig.a = 0.0F;
        calendarConfig.b = 16.0F;
        calendarConfig.c = 16.0F;
        d_2 horizontalCalendar = calendarConfig.a().a();
        horizontalCalendar.b.notifyDataSetChanged();

        // Each date picked becomes selected_date, so later swipe refreshes and resumes reload that
        // same day; its classes are also fetched at once.
        horizontalCalendar.g = new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(final Calendar date, int position) {
                selected_date = date;
                getClassesOnSelectedDate(selected_date);
            }
        };

        return root_view;
    }

    public String convertIntoDateFormat(Calendar cal) {
        Date date = cal.getTime();
        // Uses the default locale and time zone with zero padding, so month 3, day 5 comes out as
        // 03 and 05. A new formatter is made on every call.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        return sdf.format(date);
    }

    /**
     * Replaces the list with the classes for the given date. The progress layout and refresh
     * indicator are cleared on any response, and in onFailure too.
     */
    public void getClassesOnSelectedDate(Calendar selectedDate)
    {

        // Only the progress layout signals loading here; the swipe spinner is left as it is until
        // the reply.
        if(progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
        String date = convertIntoDateFormat(selectedDate);

        ApiInterface apiService = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        // The date string is the whole request body, sent with the multipart/form-data media type.
        Call<String> getUpComingClassesCall = apiService.getUpcomingLiveClasses( RequestBody.create(MediaType.parse("multipart/form-data"), date));

        getUpComingClassesCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, final retrofit2.Response<String> response)
            {
                if(progressBar != null)
                    progressBar.setVisibility(View.GONE);

                swipe_refresh_layout.setRefreshing(false);
                // Emptied on every reply, even one with a false status, so rows from the old day
                // never mix with the new ones.
                all_classes_data.clear();
                all_classes_adapter.notifyDataSetChanged();

                boolean today_class = false;

                Response response_modal = ApiClient.getResponseModal(response.body());

                if (response_modal.getStatus())
                {
                    try {

                        JSONArray result_array = new JSONArray(response_modal.getResult().getData());

                        if (result_array.length() > 0)
                        {
                            for (int i = 0; i < result_array.length(); i++)
                            {
                                JSONArray todaysClassesArray = result_array.getJSONArray(i);
                                Integer scheduled_by = null;
                                // Index 4 may be JSON null. org.json's null marker equals null, so
                                // scheduled_by then stays null instead of getInt failing.
                                if (!todaysClassesArray.get(4).equals(null))
                                    scheduled_by = todaysClassesArray.getInt(4);

                                Calendar current = Calendar.getInstance();
                                // today_class depends only on the current time and selectedDate,
                                // so it has the same value for every row in one reply.
                                if(PrefsHelper.isSameDay(current, selectedDate))
                                    today_class = true;

                                // Fields are taken by position from 0 to 9, with today_class
                                // placed between index 6 and index 7. A row with a wrong type or
                                // fewer than ten entries throws JSONException, which skips the
                                // visibility update below.
                                ScheduledLiveClassModal classModal = new ScheduledLiveClassModal(
                                        todaysClassesArray.getString(0),
                                        todaysClassesArray.getString(1),
                                        todaysClassesArray.getString(2),
                                        todaysClassesArray.getString(3),
                                        scheduled_by,
                                        todaysClassesArray.getInt(5),
                                        todaysClassesArray.getBoolean(6),
                                        today_class,
                                        todaysClassesArray.getString(7),
                                        todaysClassesArray.getInt(8),
                                        todaysClassesArray.getBoolean(9));
                                        all_classes_data.add(classModal);
                                all_classes_adapter.notifyDataSetChanged();
                            }
                        }

                        // Also reached when the result array is empty. In that case only the card
                        // is shown, and the recycler view's visibility is left as it was.
                        if (all_classes_data.isEmpty())
                        {
                            no_classes_today_card.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            no_classes_today_card.setVisibility(View.GONE);
                            all_class_recycler_view.setVisibility(View.VISIBLE);
                            all_classes_adapter.notifyDataSetChanged();
                        }
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                }
                else if (getContext() != null)
                {
                    // A false status leaves the list empty and shows the server message after a
                    // "Response : " prefix, while a context is attached.
                    Toast.makeText(getContext(), new StringBuilder("Response : ").append(response_modal.getMsg()).toString(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On failure the list keeps its previous rows; only the loader and spinner are
                // reset.
                t.printStackTrace();
                if(progressBar != null)
                    progressBar.setVisibility(View.GONE);
                swipe_refresh_layout.setRefreshing(false);
                if (getContext() != null)
                    Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Every resume reloads the picked date, the one the calendar shows and a swipe refresh
     * reloads.
     */
    @Override
    public void onResume() {
        super.onResume();
        getClassesOnSelectedDate(selected_date);
    }

}
