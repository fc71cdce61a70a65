/*
 * Gives subclasses two helpers that each start another screen and then end the current one. One
 * checks for a stored exam id, and the other logs out.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.Helpers.CommonMethods;

/**
 * The app's screens' base: sends the user to choose an exam when none is set, and logs out.
 */
public class EduGorillaBaseAppCompatActivity extends AppCompatActivity {

    /** With no exam chosen, opens the exam choice (CoiView) instead of this screen. */
    public void sendToPopularExamsIfExamIdNotSet() {
        // Only a null id redirects. finish() does not stop the calling method, so any code after
        // the call still runs.
        if (CommonMethods.getExamIDBase(this) == null) {
            startActivity(new Intent(this, CoiView.class));
            finish();
        }
    }

    /** Deletes the push token on the server, which ends the session, and opens the intro screen. */
    public void initiateLogoutProcess() {
        CommonMethods.sendFCMTokenToServer(this, true);
        // NEW_TASK with CLEAR_TASK empties the back stack, so back from the intro screen cannot
        // return to a logged-in screen.
        startActivity(new Intent(this, IntroActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
