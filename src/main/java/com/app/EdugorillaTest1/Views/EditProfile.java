/*
 * Reads a serialized ProfileCardModal from the launching intent and copies its name, email and
 * phone into the form's three text fields. Nothing is written back.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.Modals.ProfileCardModal;
import com.app.EdugorillaTest1.R;

/**
 * The profile screen, opened from the drawer with the profile card (extra "profile_card") the
 * dashboard fetched; empty fields when there is none.
 */
public class EditProfile extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ProfileCardModal profile = (ProfileCardModal) getIntent().getSerializableExtra("profile_card");
        // The cast gives null when the intent lacks the extra, and the layout's own field contents
        // then stay in place.
        if (profile != null) {
            ((TextView) findViewById(R.id.et_profile_name)).setText(profile.getName());
            ((TextView) findViewById(R.id.et_profile_email)).setText(profile.getEmail());
            ((TextView) findViewById(R.id.et_profile_phone)).setText(profile.getPhoneNo());
        }
    }
}
