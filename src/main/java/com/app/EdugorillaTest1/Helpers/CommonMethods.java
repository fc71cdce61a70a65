/*
 * Static helpers for account, exam and display state. The FCM token is fetched from Firebase and
 * then either registered with the server or removed from it. On removal the stored cookie and
 * logged-in flag are cleared whether or not the call succeeds. The selected exam is kept in the
 * "exam_id" and "exam_name" preference files, with string resources as fallbacks, and addExamToCoi
 * adds it to the server's coi list. Package-name segment counts decide the single-app and
 * white-label checks. Every network call is enqueued, so each method returns before its reply
 * arrives.
 */
package com.app.EdugorillaTest1.Helpers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.app.EdugorillaTest1.Modals.PostAnswer.UpdateCoi;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import app.data.local.prefs.PrefsHelper;
import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class CommonMethods {

    /**
     * Sends the token as the "name" part and the Firebase sender id as the "scope" part, both as
     * multipart form bodies, to a delete or a send endpoint chosen by isDeleting.
     */
    public static void syncFcmToken(Boolean isDeleting, InstanceIdResult tokenResult) {
        String newToken = tokenResult.getToken();
        String projectNumber = FirebaseApp.getInstance().getOptions().getGcmSenderId();
        RequestBody scope = RequestBody.create(MediaType.parse("multipart/form-data"), projectNumber);
        RequestBody name = RequestBody.create(MediaType.parse("multipart/form-data"), newToken);
        if (isDeleting) {
            Call<String> deleteFcmResponse = ApiClient.getInstance().getClient(false).create(ApiInterface.class).deleteFCMTokenFromServer(name, scope);
            deleteFcmResponse.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                    // Clearing happens on success and again on failure, so the local logout holds
                    // even when the server cannot be reached.
                    PrefsHelper.putString(C.KEY_COOKIE, "");
                    PrefsHelper.putBoolean(C.KEY_IS_LOGGED_IN, false);
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    PrefsHelper.putString(C.KEY_COOKIE, "");
                    PrefsHelper.putBoolean(C.KEY_IS_LOGGED_IN, false);
                    t.printStackTrace();
                }
            });
        } else {
            // The reply to a send is ignored, and a failure is only logged.
            Call<String> sendFcmResponse = ApiClient.getInstance().getClient(false).create(ApiInterface.class).sendFCMTokenToServer(name, scope);
            sendFcmResponse.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        }
    }

    /**
     * Runs only while the logged-in flag is true, and the flag defaults to true when it was never
     * stored. The context is cast to Activity, so a non-Activity context throws
     * ClassCastException.
     */
    public static void sendFCMTokenToServer(Context context, Boolean isDeleting) {
        if (PrefsHelper.getBoolean(C.KEY_IS_LOGGED_IN, true)) {
            Task<InstanceIdResult> responseGmsTask = FirebaseInstanceId.getInstance().getInstanceId();
            Activity activity = (Activity) context;
            OnSuccessListener<InstanceIdResult> successListener = tokenResult -> syncFcmToken(isDeleting, tokenResult);

            // Success listener bound to the activity's lifecycle, removed when the activity stops
            responseGmsTask.addOnSuccessListener(activity, successListener);

        }
    }

    /**
     * Adds selected_exam_id to the server's coi list. The current list is fetched, and the full
     * list is posted back with the id appended only when the id is absent. For example, coi
     * [[3,..],[7,..]] and id 9 posts [3, 7, 9], while id 7 posts nothing. Parse and network errors,
     * and a reply without a body, are only logged.
     */
    public static void addExamToCoi(Integer selected_exam_id, Context context) {
        ApiInterface coiService = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        Call<String> getCoiResponse = coiService.getCoi();
        getCoiResponse.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                String coiResponse = response.body();
                try {
                    ArrayList<Integer> coiList = new ArrayList<>();
                    JSONObject coiJson = new JSONObject(coiResponse);
                    JSONObject result = coiJson.getJSONObject("result");
                    JSONObject data = result.getJSONObject("data");
                    JSONArray coiArray = data.getJSONArray("coi");
                    Boolean examInCoi = false;
                    for (int i = 0; i < coiArray.length(); i++) {
                        JSONArray innerCoi = coiArray.getJSONArray(i);
                        // The first element of each inner array is the id, read through its string
                        // form.
                        String coiId = String.valueOf(innerCoi.get(0));
                        int id = Integer.parseInt(coiId);
                        // Both sides are unboxed, so the ids are compared by value and not by
                        // Integer identity.
                        if (id == selected_exam_id) {
                            examInCoi = true;
                        }
                        // Every id is kept, including a match, so the list posted back is the
                        // complete list.
                        coiList.add(id);
                    }
                    if (!examInCoi) {
                        UpdateCoi updateCoi = new UpdateCoi();
                        coiList.add(selected_exam_id);
                        updateCoi.setCoi(coiList);
                        Gson gson = new Gson();
                        String updateCoiJson = gson.toJson(updateCoi);
                        RequestBody coiRequestBody = RequestBody.create(MediaType.parse("application/json"), updateCoiJson);
                        Call<String> sendCoi = coiService.updateCoi(coiRequestBody);
                        sendCoi.enqueue(new Callback<String>() {
                            @Override
                            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                                //updateCoi Array sent to server
                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                                t.printStackTrace();
                            }
                        });


                    }
                } catch (JSONException | NullPointerException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Falls back to 555 when no usable exam id is stored or set in resources.
     */
    public static int getExamId(Context context) {
        Integer id = getExamIDBase(context);
        return id != null ? id : 555;
    }

    /**
     * Reads "exam_id" from the preference file of the same name. The default is the
     * R.string.Exam_id resource, and an empty value gives null. A non-numeric value makes parseInt
     * throw NumberFormatException.
     */
    public static Integer getExamIDBase(Context context) {
        SharedPreferences sp = context.getSharedPreferences("exam_id", Context.MODE_PRIVATE);
        String ID = sp.getString("exam_id", context.getResources().getString(R.string.Exam_id));
        if (ID != null && !ID.isEmpty())
            return Integer.parseInt(ID);
        else
            return null;
    }

    /**
     * The id and the name go to two separate preference files. apply() writes asynchronously, and
     * the in-memory values are visible to getExamIDBase and getExamName right away.
     */
    public static void setNewExam(Context context, Integer id, String exam_name) {
        SharedPreferences.Editor idEditor = context.getSharedPreferences("exam_id", Context.MODE_PRIVATE).edit();
        idEditor.putString("exam_id", String.valueOf(id));
        idEditor.apply();

        SharedPreferences.Editor nameEditor = context.getSharedPreferences("exam_name", Context.MODE_PRIVATE).edit();
        nameEditor.putString("exam_name", exam_name);
        nameEditor.apply();
    }

    /**
     * Counts dot-separated segments of the package name. For example, "com.app.EdugorillaTest1"
     * has 3 segments, so this returns true, while a four-segment name returns false.
     */
    public static boolean isSingleApp(Context context) {
        int words = CommonMethods.countWordsUsingSplit(context.getPackageName());
        return words != 4;
    }

    public static String getExamName(Context context) {
        SharedPreferences sp = context.getSharedPreferences("exam_name", Context.MODE_PRIVATE);
        String exam_name = sp.getString("exam_name", null);
        if (exam_name != null) {
            return exam_name;
        }
        return context.getResources().getString(R.string.exam_name);
    }

    public static boolean isWhiteLabelApp(Context context) {
        // True only for a package name with exactly four segments that does not contain
        // "examportal".
        return !context.getPackageName().contains("examportal") && !isSingleApp(context);
    }

    /**
     * Cuts the text to numberOfCharacters and adds "...". For example, "Hello world" with 5 gives
     * "Hello...", so the result can be three characters longer than the limit. Text at or under
     * the limit is returned unchanged.
     */
    public static String trimStringForTextView(String text, int numberOfCharacters) {
        String trimmedText = text;
        if (text.length() > numberOfCharacters)
            trimmedText = text.substring(0, numberOfCharacters) + "...";
        return trimmedText;
    }

    public static int countWordsUsingSplit(String input) {
        if (input == null || input.isEmpty()) {
            return 0;
        }

        // The dot is escaped because split takes a regex. Trailing empty pieces are dropped, so
        // "a.b." counts 2.
        String[] words = input.split("\\.");
        return words.length;
    }

    public static String generateVideoLectureKeyForSharedPreferences(int l4_id, int class_id) {
        // For example, 12 and 4 give "vid_lect_st_time_12_4".
        return "vid_lect_st_time_" + l4_id + "_" + class_id;
    }
}
