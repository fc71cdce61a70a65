/*
 * Builds a new CustomAlertDialog on every show call. Button 1 only closes it, and button 3 closes
 * it and opens the store listing for this package.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.app.EdugorillaTest1.R;

/**
 * Asks the user to rate the app; "rate now" opens the app's store page.
 */
public class PlayStoreRatingDialog {

    private final Context context;

    public PlayStoreRatingDialog(Context context) {
        this.context = context;
    }

    /** Shows message, or the standard request when message is empty. */
    public void show(String message) {
        CustomAlertDialog dialog = new CustomAlertDialog(context);
        // Null and empty both fall back to the rate_us_text string.
        dialog.setBody(message == null || message.isEmpty() ? context.getString(R.string.rate_us_text) : message);
        dialog.setButton1(context.getString(R.string.rate_us_later), v -> dialog.dismiss());
        dialog.setButton3(context.getString(R.string.rate_us_now), v -> {
            // Dismissed before leaving, so the dialog is already closed when the user comes back.
            dialog.dismiss();
            // The market scheme opens the store app; when no activity handles it, startActivity
            // throws ActivityNotFoundException and the https page for the same package opens
            // instead.
            Uri page = Uri.parse("market://details?id=" + context.getPackageName());
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, page));
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
            }
        });
        dialog.show();
    }
}
