/*
 * Extends EbookFragment. The parent's onCreateView builds the ebook views and loads the first
 * course; this class then fetches the exam's ebook courses and reloads the ebooks for whichever
 * course is tapped. Ids and names sit in two parallel lists, index for index, and the ArrayAdapter
 * reads the names list directly.
 */
package com.app.EdugorillaTest1.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * The ebook tab when the exam has several ebook courses: the courses by name, and under them the
 * chosen course's image and ebooks (the first course until one is tapped).
 */
public class EbookCourseFragment extends EbookFragment {

    /**
     * course_ids.get(position) relies on this list matching course_names in order and length.
     */
    private final ArrayList<Integer> course_ids = new ArrayList<>();
    private final ArrayList<String> course_names = new ArrayList<>();
    private ArrayAdapter<String> course_adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run first: it inflates the layout that holds ebook_course_list and sets the fields
        // that loadEbooks uses.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // The app's R is written out in full because android.R is also used here, for
        // simple_list_item_1.
        ListView course_list = root.findViewById(com.app.EdugorillaTest1.R.id.ebook_course_list);
        course_adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, course_names);
        course_list.setAdapter(course_adapter);
        // Shown only from this subclass, so in the plain EbookFragment the list keeps its layout
        // visibility.
        course_list.setVisibility(View.VISIBLE);
        // Tapping row i loads the ebooks of course_ids[i]; a pull still runs the parent's
        // loadEbooks(null), which goes back to the first course.
        course_list.setOnItemClickListener((parent, view, position, id) -> loadEbooks(course_ids.get(position)));
        loadCourses();
        return root;
    }

    private void loadCourses() {
        // Posts action get_ebook_courses_with_l2_id, with the exam id as l2_id, as a multipart
        // form to the generic handler.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("action", "get_ebook_courses_with_l2_id")
                .addFormDataPart("l2_id", String.valueOf(CommonMethods.getExamId(requireContext())))
                .build();
        ApiClient.getInstance().getClient(false).create(ApiInterface.class).androidGenericHandler(body).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                Response reply = ApiClient.getResponseModal(response.body());
                // A false status shows the server's message and leaves the lists as they were.
                if (!reply.getStatus()) {
                    Toast.makeText(getContext(), reply.getMsg(), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // The data is a JSON array of rows, each [id, name]:
                    // [[12,"Physics"],[15,"Maths"]] gives ids 12, 15 and names Physics, Maths.
                    JSONArray rows = new JSONArray(reply.getResult().getData());
                    // The lists belong to the fragment and outlive its view, so they are emptied
                    // before each fill; otherwise a re-created view would show every course twice.
                    course_ids.clear();
                    course_names.clear();
                    for (int i = 0; i < rows.length(); i++) {
                        course_ids.add(rows.getJSONArray(i).getInt(0));
                        course_names.add(rows.getJSONArray(i).getString(1));
                    }
                    // The adapter reads course_names itself, so one notify after the loop is
                    // enough; a JSONException partway skips it and leaves the lists partly filled.
                    course_adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(getContext(), t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
