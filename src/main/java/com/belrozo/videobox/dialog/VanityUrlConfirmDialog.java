/*
 * show copies the CustomizeInfo title and description into fragment arguments, so they survive
 * recreation of the fragment, and then adds the dialog. onCreateDialog reads them back and uses a
 * built-in message when the description is missing.
 */
package com.belrozo.videobox.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.CustomizeInfo;

import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Asks the user to confirm a meeting link that may not be reliable, showing the engine's
 * confirmation title and text.
 */
public class VanityUrlConfirmDialog extends ZMDialogFragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    public static void show(FragmentManager fragmentManager, CustomizeInfo info) {
        Bundle args = new Bundle();
        // With null info the bundle stays empty: the title reads as null and the message falls
        // back to the default text.
        if (info != null) {
            args.putString(ARG_TITLE, info.title);
            args.putString(ARG_MESSAGE, info.description);
        }
        VanityUrlConfirmDialog dialog = new VanityUrlConfirmDialog();
        // Arguments must be set before show, because onCreateDialog calls requireArguments, which
        // throws if none were set.
        dialog.setArguments(args);
        dialog.show(fragmentManager, VanityUrlConfirmDialog.class.getName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // A null description, whether from null info or from info with no description, selects the
        // default message.
        String message = args.getString(ARG_MESSAGE);
        return new AlertDialog.Builder(requireActivity()).setTitle(args.getString(ARG_TITLE))
                .setMessage(message != null ? message : getString(R.string.zm_msg_unreliable_vanity_url))
                .setPositiveButton(android.R.string.ok, null).create();
    }
}
