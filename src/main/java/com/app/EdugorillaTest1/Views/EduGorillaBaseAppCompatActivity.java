package com.app.EdugorillaTest1.Views;

import androidx.appcompat.app.AppCompatActivity;

/** Placeholder until the app-start work brings the real base screen. */
public class EduGorillaBaseAppCompatActivity extends AppCompatActivity {
}
