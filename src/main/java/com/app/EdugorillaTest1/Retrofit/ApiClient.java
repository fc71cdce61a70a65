/*
 * Builds Retrofit clients for the server and reads its reply envelope. getClient builds a new
 * OkHttp client and Retrofit on every call, and callers create ApiInterface from the result.
 * getResponseModal turns a reply body into a Response and never throws on bad JSON or a null body.
 */
package com.app.EdugorillaTest1.Retrofit;

import android.os.Handler;
import android.os.Looper;

import com.app.EdugorillaTest1.Application.AppController;
import com.app.EdugorillaTest1.Modals.Data;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import app.data.local.prefs.PrefsHelper;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit over R.string.BASE_URL, with string bodies. The session cookie goes with every call;
 * getClient(true) also keeps an HTTP cache. Replies are handed to callbacks on the main thread.
 */
public class ApiClient {

    private static ApiClient instance;

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Each call builds a new client and, when useCache is true, a new Cache object over the same
     * directory.
     */
    public Retrofit getClient(boolean useCache) {
        AppController app = AppController.getInstance();
        // The cookie is read from preferences on every request, not when the client is built, so a
        // cookie saved later still goes out. When none is stored, an empty Cookie header is sent.
        OkHttpClient.Builder http = new OkHttpClient.Builder().addInterceptor(chain ->
                chain.proceed(chain.request().newBuilder()
                        .header("Cookie", PrefsHelper.getString("cookie", "")).build()));
        if (useCache) {
            // 5 * 1024 * 1024 bytes, that is 5 MiB, in the app's cache directory.
            http.cache(new Cache(app.getCacheDir(), 5 * 1024 * 1024));
        }
        return new Retrofit.Builder()
                .baseUrl(app.getString(R.string.BASE_URL))
                .client(http.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                // Callbacks run on the main thread, as Retrofit does on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    /**
     * Reads the reply envelope; result.data is kept as JSON text (a JSON string as its own text).
     * A missing or unreadable body gives a failed Response with a null result.
     */
    public static Response getResponseModal(String body) {
        try {
            JSONObject json = new JSONObject(body);
            JSONObject result = json.optJSONObject("result");
            Data data = null;
            if (result != null && result.has("data")) {
                // Data given as [[1,"A"]] is kept as the text [[1,"A"]]. An explicit null gives a
                // Data whose text is null.
                data = new Data(result.isNull("data") ? null : String.valueOf(result.get("data")));
            }
            // optBoolean and optString give false and an empty string when the keys are missing.
            return new Response(json.optBoolean("status"), json.optString("msg"), data);
        } catch (JSONException | NullPointerException e) {
            // Reached for malformed JSON and for a null body, which the JSONObject constructor
            // rejects with NullPointerException.
            return new Response(false, "Invalid response", null);
        }
    }
}
