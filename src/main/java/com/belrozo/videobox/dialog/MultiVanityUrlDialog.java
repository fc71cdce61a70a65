/*
 * Dialog fragment with a fixed message and an OK button that only closes it. The static show adds
 * a new instance with the class name as tag.
 */
package com.belrozo.videobox.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Tells the user that the meeting link matches more than one meeting.
 */
public class MultiVanityUrlDialog extends ZMDialogFragment {
    public static void show(FragmentManager fragmentManager) {
        // Nothing is returned, and a second call adds another instance under the same tag.
        new MultiVanityUrlDialog().show(fragmentManager, MultiVanityUrlDialog.class.getName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity()).setMessage(R.string.zm_msg_multi_vanity_urls)
                .setPositiveButton(android.R.string.ok, null).create();
    }
}
