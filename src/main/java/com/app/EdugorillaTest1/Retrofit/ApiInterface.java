/*
 * Retrofit endpoint declarations. Paths are relative to the client's base URL, and the String
 * return types rely on the scalars converter that ApiClient installs.
 */
package com.app.EdugorillaTest1.Retrofit;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * The server's calls. Every reply is the JSON envelope that ApiClient.getResponseModal reads.
 */
public interface ApiInterface {

    @GET("api/app_feature_status/{exam_id}")
    Call<String> getAppFeatureStatus(@Path("exam_id") String examId);

    @GET("api/profile_card")
    Call<String> getProfileCard();

    @GET("api/l3/{exam_id}")
    Call<String> getL3(@Path("exam_id") int examId);

    /**
     * One endpoint serves many operations. The form's action part selects which one, as
     * VideoCourseFragment and ActivationKeyActivity do.
     */
    @POST("api/android_generic_handler")
    Call<String> androidGenericHandler(@Body MultipartBody body);

    @Multipart
    @POST("api/upcoming_live_classes")
    Call<String> getUpcomingLiveClasses(@Part("date") RequestBody date);

    @GET
    Call<String> makeGetRequest(@Url String url);

    @Multipart
    @POST("api/fcm_token")
    Call<String> sendFCMTokenToServer(@Part("name") RequestBody name, @Part("scope") RequestBody scope);

    @Multipart
    @POST("api/fcm_token/delete")
    Call<String> deleteFCMTokenFromServer(@Part("name") RequestBody name, @Part("scope") RequestBody scope);

    @GET("api/coi")
    Call<String> getCoi();

    @POST("api/coi")
    Call<String> updateCoi(@Body RequestBody coi);

    @GET("api/ebook_courses/{course_id}")
    Call<String> getEbookCoursesList(@Path("course_id") int courseId);
}
