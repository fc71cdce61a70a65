/*
 * Reads three push extras once in onCreate and captures them in the login button's click handler.
 * On a click it forwards them unchanged to MainDashboard and closes itself.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.databinding.ActivityLoginBinding;

/**
 * The login screen for a logged-out user. It keeps the push payload the dashboard handed over
 * (extras "to_be_show", "firebase_exam_data", "activity_data") and passes it back to the dashboard
 * when the user goes on.
 */
public class IntroActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginBinding binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Missing extras read as false and null, and they are forwarded that way.
        boolean to_be_show = getIntent().getBooleanExtra("to_be_show", false);
        String firebase_exam_data = getIntent().getStringExtra("firebase_exam_data");
        String activity_data = getIntent().getStringExtra("activity_data");
        binding.btnLogin.setOnClickListener(v -> {
            // No task flags are set, so the dashboard goes onto the current stack, and finish()
            // removes the login screen beneath it.
            startActivity(new Intent(this, MainDashboard.class).putExtra("to_be_show", to_be_show)
                    .putExtra("firebase_exam_data", firebase_exam_data).putExtra("activity_data", activity_data));
            finish();
        });
    }
}
