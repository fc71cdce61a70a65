/*
 * An activity that reuses the fragment_plain_text layout and puts the notification_center_title
 * string in its plain_text view.
 */
package com.app.EdugorillaTest1.CustomViews;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.R;

/**
 * The notification centre, opened from the dashboard's bell.
 */
public class CustomNotificationCenter extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first so that findViewById can find plain_text.
        setContentView(R.layout.fragment_plain_text);
        ((TextView) findViewById(R.id.plain_text)).setText(R.string.notification_center_title);
    }
}
