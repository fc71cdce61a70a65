/*
 * Activation key screen. onCreate shows the key section only when the starting intent's "show"
 * extra is true, then wires the apply button. Each tap posts the trimmed key as an
 * apply_activation_key form to the generic handler. It then shows the server's message, or the
 * network error, as a Toast.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * The promo code screen: with extra "show" true it offers the key field; the server checks the
 * key and its answer is shown.
 */
public class ActivationKeyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation_key);
        // Without the extra, the section keeps the visibility set in the layout.
        if (getIntent().getBooleanExtra("show", false)) {
            findViewById(R.id.ll_activation_key).setVisibility(View.VISIBLE);
        }
        // The field is read inside the listener at tap time, so edits made after onCreate are
        // sent.
        EditText key = findViewById(R.id.et_activation_key);
        findViewById(R.id.btn_apply_key).setOnClickListener(v -> {
            // Surrounding spaces are trimmed before sending. An empty field is still sent.
            MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("action", "apply_activation_key")
                    .addFormDataPart("activation_key", key.getText().toString().trim())
                    .build();
            // Nothing disables the button while a request runs, so each tap sends its own request.
            ApiClient.getInstance().getClient(false).create(ApiInterface.class).androidGenericHandler(body).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                    // A bad or missing body shows "Invalid response" here.
                    Response reply = ApiClient.getResponseModal(response.body());
                    Toast.makeText(ActivationKeyActivity.this, reply.getMsg(), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Toast.makeText(ActivationKeyActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        });
    }
}
