package com.app.EdugorillaTest1.CustomViews;

import androidx.appcompat.app.AppCompatActivity;

/** Placeholder until the real screen lands (issue 7). */
public class CustomNotificationCenter extends AppCompatActivity {
}
