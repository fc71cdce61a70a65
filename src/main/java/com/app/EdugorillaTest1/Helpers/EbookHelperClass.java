/*
 * Loads one ebook course into a list screen. When lId is null, a generic-handler request first
 * finds the ebook courses for the current exam, and the first course id from that reply drives a
 * second request. When lId is given, the course is fetched directly. Both paths parse the course
 * details into EbookModal rows, load the course image with Glide, fill the list the adapter
 * already holds and then show the course card. The RecyclerView is wired to the adapter right
 * away, before any reply arrives, so it starts empty and fills when a callback notifies the
 * adapter.
 */
package com.app.EdugorillaTest1.Helpers;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.Adapter.EbookAdapter;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.TestModals.EbookModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class EbookHelperClass {
    /**
     * The progress layout may be null and is checked before each use. The refresh layout, card,
     * RecyclerView and image view are used without checks.
     */
    public static void getEbooksData(Integer lId, LinearLayout progressLayout, SwipeRefreshLayout ebookSwipeToRefresh, Context context, CardView ebook_courses_image_card,RecyclerView ebook_RecyclerView, ImageView ic_course_image) {
        if(progressLayout!=null)
            progressLayout.setVisibility(View.VISIBLE);
        ProgressDialog progressDialog = null;
        // The dialog is created here and handed to the adapter, and this method never shows it.
        progressDialog = new ProgressDialog(context);


        // The swipe indicator is stopped immediately, not when the data arrives.
        ebookSwipeToRefresh.setRefreshing(false);
        ArrayList<EbookModal> ebook_list;
        ebook_list = new ArrayList<>();
        // The adapter holds this same list object, which the callbacks fill later. That is why
        // notifyDataSetChanged is enough to show the new rows.
        EbookAdapter ebooks_adapter = new EbookAdapter(context, ebook_list, progressDialog);
        ebook_list.clear();
        // The card stays hidden until a course has been parsed successfully, and it remains hidden
        // on any error or failed status.
        ebook_courses_image_card.setVisibility(View.GONE);
        Call<String> getL2s = null;
        ApiInterface apiService = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        // Without a course id, the course is looked up from the current exam. getExamId returns
        // 555 when no exam id is stored, and that value is sent as "l2_id".
        if (lId == null) {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("action", "get_ebook_courses_with_l2_id");
            int examId = CommonMethods.getExamId(context);
            builder.addFormDataPart("l2_id", String.valueOf(examId));

            MultipartBody requestBody = builder.build();
            getL2s = apiService.androidGenericHandler(requestBody);
            getL2s.enqueue(new Callback<String>() {


                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                    Response apiResponse = ApiClient.getResponseModal(response.body());

                    // On a failed status, the progress layout is hidden and the server message is
                    // shown. No second request is made.
                    if (!apiResponse.getStatus()) {
                        if (progressLayout != null)
                            progressLayout.setVisibility(View.GONE);
                        Toast.makeText(context, apiResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            String data = apiResponse.getResult().getData();
                            JSONArray ebooks_l2s = new JSONArray(data);
                            // Only the first row of the reply is used, and its first element
                            // becomes the course id for the second request. An empty array throws
                            // JSONException, which is caught below: the card stays hidden and the
                            // progress layout is hidden.
                            JSONArray array = ebooks_l2s.getJSONArray(0);

                            // The second request is made inside the first reply's handler, so it
                            // starts only after the first reply has parsed into a course id.
                            ApiClient.getInstance().getClient(false).create(ApiInterface.class).getEbookCoursesList(array.getInt(0)).enqueue(new Callback<String>() {

                                @Override
                                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                                    Response apiResponse = ApiClient.getResponseModal(response.body());
                                    // progressLayout is hidden on any reply and on a failed call.
                                    if (progressLayout != null)
                                        progressLayout.setVisibility(View.GONE);

                                    if (!apiResponse.getStatus()) {
                                        Toast.makeText(context, apiResponse.getMsg(), Toast.LENGTH_SHORT).show();
                                    } else {
                                        try {
                                            String data = apiResponse.getResult().getData();
                                            JSONObject courseData = new JSONObject(data);
                                            // Positions in ebook_course_details: 0 is the course
                                            // id, 3 is an image path appended to BASE_URL, 6 is
                                            // the ebook list, and 7 is the replaced-ebook
                                            // subscription flag. getJSONArray throws JSONException
                                            // when the key is missing.
                                            JSONArray ebook_course_details = courseData.getJSONArray("ebook_course_details");
                                            // The Glide load is started before the rows are
                                            // parsed, so an error inside the row loop leaves the
                                            // image loading while the card stays hidden.
                                            JSONArray ebook_courses_list = ebook_course_details.getJSONArray(6);
                                            Glide.with(context).load(context.getResources().getString(R.string.BASE_URL) + ebook_course_details.getString(3)).into(ic_course_image);

                                            if (ebook_courses_list.length() != 0) {
                                                // Each row holds the name at 0, the price at 1 and
                                                // its own subscribed flag at 2. The course id and
                                                // the replaced-ebook flag come from the course
                                                // details, so they are the same for every row.
                                                for (int i = 0; i < ebook_courses_list.length(); i++) {
                                                    JSONArray ebook_row = ebook_courses_list.getJSONArray(i);
                                                    String ebook_name = ebook_row.getString(0);
                                                    String ebook_price = ebook_row.getString(1);
                                                    int course_id = ebook_course_details.getInt(0);
                                                    Boolean has_subscribed = ebook_row.getBoolean(2);
                                                    Boolean has_subsribed_replaced_ebooks = ebook_course_details.getBoolean(7);
                                                    ebook_list.add(new EbookModal(ebook_name, ebook_price, course_id, has_subscribed, has_subsribed_replaced_ebooks));

                                                }
                                            }
                                            // An empty ebook list still reaches here, so the card
                                            // is shown with only the course image.
                                            ebooks_adapter.notifyDataSetChanged();
                                            ebook_courses_image_card.setVisibility(View.VISIBLE);

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }


                                @Override
                                public void onFailure(Call<String> call, Throwable t) {
                                    if (progressLayout != null)
                                        progressLayout.setVisibility(View.GONE);
                                    Toast.makeText(context, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

                                }
                            });

                        } catch (JSONException e) {
                            // A parse error in the first reply hides the progress layout here,
                            // because no second request will do it.
                            e.printStackTrace();
                            if (progressLayout != null)
                                progressLayout.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    if (progressLayout != null)
                        progressLayout.setVisibility(View.GONE);
                    Toast.makeText(context, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // With a course id given, the lookup is skipped and the course list is fetched by that
            // id directly.
            getL2s = apiService.getEbookCoursesList(lId);
            getL2s.enqueue(new Callback<String>() {

                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {

                    Response apiResponse = ApiClient.getResponseModal(response.body());
                    // The progress layout is hidden as soon as any reply arrives, before the
                    // status is checked.
                    if (progressLayout != null)
                        progressLayout.setVisibility(View.GONE);

                    if (!apiResponse.getStatus()) {
                        Toast.makeText(context, apiResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            String data = apiResponse.getResult().getData();
                            JSONObject courseData = new JSONObject(data);
                            // Same parsing as the nested path: details index 0 is the course id, 3
                            // is the image path, 6 is the ebook rows and 7 is the replaced-ebook
                            // flag.
                            JSONArray ebook_course_details = courseData.getJSONArray("ebook_course_details");
                            JSONArray ebook_courses_list = ebook_course_details.getJSONArray(6);
                            Glide.with(context).load(context.getResources().getString(R.string.BASE_URL) + ebook_course_details.getString(3)).into(ic_course_image);

                            if (ebook_courses_list.length() != 0) {
                                for (int i = 0; i < ebook_courses_list.length(); i++) {
                                    JSONArray ebook_row = ebook_courses_list.getJSONArray(i);
                                    String ebook_name = ebook_row.getString(0);
                                    String ebook_price = ebook_row.getString(1);
                                    int course_id = ebook_course_details.getInt(0);
                                    Boolean has_subscribed = ebook_row.getBoolean(2);
                                    Boolean has_subsribed_replaced_ebooks = ebook_course_details.getBoolean(7);
                                    ebook_list.add(new EbookModal(ebook_name, ebook_price, course_id, has_subscribed, has_subsribed_replaced_ebooks));

                                }
                            }
                            ebooks_adapter.notifyDataSetChanged();
                            // The card becomes visible only after every row has parsed. An
                            // exception in the loop skips both the notify and this line.
                            ebook_courses_image_card.setVisibility(View.VISIBLE);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }


                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    if (progressLayout != null)
                        progressLayout.setVisibility(View.GONE);
                    Toast.makeText(context, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();

                }
            });
        }
        // The RecyclerView is set up synchronously on every call, so calling again replaces the
        // adapter with a new empty one.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        // The RecyclerView's size does not depend on adapter contents, so row changes do not
        // trigger a re-measure of the view itself.
        ebook_RecyclerView.setHasFixedSize(true);
        ebook_RecyclerView.setLayoutManager(mLinearLayoutManager);
        ebook_RecyclerView.setAdapter(ebooks_adapter);

    }
}
