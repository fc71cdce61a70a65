/*
 * Shows a single text screen: the plain text layout, with the settings title string in its only
 * text view. Nothing on it can be changed.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.R;

/**
 * The settings screen, opened from the dashboard's drawer.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_plain_text);
        ((TextView) findViewById(R.id.plain_text)).setText(R.string.settings_title);
    }
}
