// Stand-in for the meeting SDK's Android library dialog fragment: a DialogFragment that tells whether its dialog is showing.
package us.zoom.androidlib.app;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

public class ZMDialogFragment extends DialogFragment {
    public boolean isShowing() {
        Dialog dialog = getDialog();
        return dialog != null && dialog.isShowing();
    }
}
