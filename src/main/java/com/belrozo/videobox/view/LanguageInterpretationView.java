/*
 * Dialog fragment with a fixed message and an OK button that only closes it. show adds it to the
 * activity's support fragment manager with the class name as tag and returns it so the caller can
 * dismiss it.
 */
package com.belrozo.videobox.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Offers the meeting's language interpretation channels.
 */
public class LanguageInterpretationView extends ZMDialogFragment {
    public static LanguageInterpretationView show(ZMActivity activity) {
        LanguageInterpretationView view = new LanguageInterpretationView();
        view.show(activity.getSupportFragmentManager(), LanguageInterpretationView.class.getName());
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The message is a string resource, so it follows the device language.
        return new AlertDialog.Builder(requireActivity()).setMessage(R.string.zm_title_language_interpretation)
                .setPositiveButton(android.R.string.ok, null).create();
    }
}
