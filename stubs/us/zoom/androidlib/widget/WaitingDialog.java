// Stand-in for the meeting SDK's Android library waiting dialog: a progress dialog showing one message.
package us.zoom.androidlib.widget;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

public class WaitingDialog extends DialogFragment {

    private static final String ARG_MESSAGE = "messageId";

    public static WaitingDialog newInstance(int messageId) {
        WaitingDialog dialog = new WaitingDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_MESSAGE, messageId);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(requireContext());
        dialog.setMessage(getString(requireArguments().getInt(ARG_MESSAGE)));
        return dialog;
    }
}
