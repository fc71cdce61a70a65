/*
 * Dialog fragment with a fixed message and an OK button that only closes it. show adds it to the
 * activity's support fragment manager with the class name as tag.
 */
package com.belrozo.videobox.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Asks the user to check the meeting information before joining.
 */
public class VerifyMeetingInfoDialog extends ZMDialogFragment {
    public static void show(ZMActivity activity) {
        // Showing commits a fragment transaction, so the activity must not yet have saved its
        // state, or the commit throws.
        new VerifyMeetingInfoDialog().show(activity.getSupportFragmentManager(), VerifyMeetingInfoDialog.class.getName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity()).setMessage(R.string.zm_msg_verify_meeting_info)
                .setPositiveButton(android.R.string.ok, null).create();
    }
}
