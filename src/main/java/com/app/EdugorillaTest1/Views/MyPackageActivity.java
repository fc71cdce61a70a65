/*
 * Hosts a MultipleBundles fragment in the my-package container, under the my-packages title.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.Fragments.MultipleBundles;
import com.app.EdugorillaTest1.R;

/**
 * The user's packages, opened from the dashboard's drawer: the bundle screen.
 */
public class MyPackageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_package);
        setTitle(R.string.my_packages_title);
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.my_package_container, new MultipleBundles()).commit();
        }
    }
}
