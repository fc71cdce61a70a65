/*
 * Dialog fragment with one fixed message and an OK button. show creates it, adds it with the class
 * name as tag and returns it, so the caller can dismiss it later.
 */
package com.belrozo.videobox.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Offers the meeting's live stream.
 */
public class LiveStreamDialog extends ZMDialogFragment {
    public static ZMDialogFragment show(ZMActivity activity) {
        LiveStreamDialog dialog = new LiveStreamDialog();
        dialog.show(activity.getSupportFragmentManager(), LiveStreamDialog.class.getName());
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // OK has a null listener, so tapping it only closes the dialog.
        return new AlertDialog.Builder(requireActivity()).setMessage(R.string.zm_title_live_stream)
                .setPositiveButton(android.R.string.ok, null).create();
    }
}
