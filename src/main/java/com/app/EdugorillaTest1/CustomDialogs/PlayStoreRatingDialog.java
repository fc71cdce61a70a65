package com.app.EdugorillaTest1.CustomDialogs;

import android.content.Context;

/** Placeholder until the real dialog lands (issue 7). */
public class PlayStoreRatingDialog {

    public PlayStoreRatingDialog(Context context) {
    }

    public void show(String text) {
    }
}
