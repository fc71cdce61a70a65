package com.app.EdugorillaTest1.Views;

import androidx.appcompat.app.AppCompatActivity;

/** Placeholder until the real screen lands (issue 7). */
public class Attmpted_test_activty extends AppCompatActivity {
}
