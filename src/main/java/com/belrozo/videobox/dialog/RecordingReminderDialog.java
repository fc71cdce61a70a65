/*
 * Dialog fragment with a fixed message and OK. Only newInstance is offered, so showing it and
 * choosing the tag are left to the caller.
 */
package com.belrozo.videobox.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Tells the user that the meeting is being recorded.
 */
public class RecordingReminderDialog extends ZMDialogFragment {
    public static RecordingReminderDialog newInstance() {
        return new RecordingReminderDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null OK listener means the button closes the dialog and does nothing else.
        return new AlertDialog.Builder(requireActivity()).setMessage(R.string.zm_msg_recording_reminder)
                .setPositiveButton(android.R.string.ok, null).create();
    }
}
