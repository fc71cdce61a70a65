/*
 * Lets the user pick an exam from the server's list and commit to it. onCreate builds the list
 * with a SearchExamAdapter that shares the exams list and is given the start button, then requests
 * "api/exams". The reply's rows fill that list, and the adapter is told to redraw. A click on
 * start reads the adapter's active exam id and name, stores them as the new exam, adds the exam to
 * the courses of interest and returns to the dashboard.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Adapter.SearchExamAdapter;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.SearchItems;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * The exam change: the exams to pick from; "start preparing" saves the picked exam, adds it to the
 * user's courses of interest and reopens the dashboard on it.
 */
public class CoiView extends AppCompatActivity {

    /**
     * The adapter holds this same list, and rows are only appended to it when the reply arrives,
     * so the list stays empty until the request answers.
     */
    private final ArrayList<SearchItems> exams = new ArrayList<>();
    private SearchExamAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coi);
        RecyclerView exam_list = findViewById(R.id.rv_exams);
        Button start = findViewById(R.id.btn_search_start_preparing);
        adapter = new SearchExamAdapter(this, exams, exam_list, start);
        exam_list.setLayoutManager(new LinearLayoutManager(this));
        exam_list.setAdapter(adapter);
        start.setOnClickListener(v -> {
            int exam_id = adapter.getActiveExamId();
            CommonMethods.setNewExam(this, exam_id, adapter.getActiveExamName());
            CommonMethods.addExamToCoi(exam_id, this);
            // CLEAR_TOP removes the screens above a dashboard already in the task, so the user
            // returns to it instead of getting a second dashboard stacked over this screen.
            startActivity(new Intent(this, MainDashboard.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        });
        ApiClient.getInstance().getClient(false).create(ApiInterface.class).makeGetRequest("api/exams").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response reply = ApiClient.getResponseModal(response.body());
                // A reply with a false status shows its message and leaves the list as it was.
                if (!reply.getStatus()) {
                    Toast.makeText(CoiView.this, reply.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    JSONArray rows = new JSONArray(reply.getResult().getData());
                    for (int i = 0; i < rows.length(); i++) {
                        JSONObject row = rows.getJSONObject(i);
                        // Each row must carry name, url and image_url strings. A row missing one
                        // of them throws, which stops the loop at that row.
                        exams.add(new SearchItems(row.getString("name"), row.getString("url"), row.getString("image_url")));
                    }
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(CoiView.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
