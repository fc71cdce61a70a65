/*
 * Dialog fragment with a fixed message and an OK button. show adds it with the class name as tag
 * and returns the instance so the caller can dismiss it.
 */
package com.belrozo.videobox.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The meeting's recording controls.
 */
public class RecordControlFragment extends ZMDialogFragment {
    public static ZMDialogFragment show(FragmentManager fragmentManager) {
        RecordControlFragment fragment = new RecordControlFragment();
        fragment.show(fragmentManager, RecordControlFragment.class.getName());
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null listener on OK means the button only closes the dialog.
        return new AlertDialog.Builder(requireActivity()).setMessage(R.string.zm_title_record_control)
                .setPositiveButton(android.R.string.ok, null).create();
    }
}
