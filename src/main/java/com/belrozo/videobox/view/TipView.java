/*
 * Dialog fragment set up entirely from arguments. The shorter show overloads fill in defaults and
 * call the full one, which bundles title, message, icon and duration. onCreateDialog reads them
 * back and, when the duration is positive, schedules dismissal on the main thread. onDestroy
 * cancels anything still pending, so no timed dismissal runs after the fragment is gone.
 */
package com.belrozo.videobox.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import us.zoom.androidlib.app.ZMDialogFragment;

/**
 * A short tip: a message with an optional title and icon, closed after its duration when one is
 * given.
 */
public class TipView extends ZMDialogFragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_ICON = "icon";
    private static final String ARG_DURATION = "duration";

    /**
     * Tied to the main looper, so the delayed dismissal runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The tag passed here is how the caller can find or dismiss this tip later through the same
     * fragment manager.
     */
    public static TipView show(FragmentManager fragmentManager, String tag, String title, String message,
                               int iconRes, int anchorId, int arrowDirection, long durationMs) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putInt(ARG_ICON, iconRes);
        args.putLong(ARG_DURATION, durationMs);
        TipView tip = new TipView();
        tip.setArguments(args);
        tip.show(fragmentManager, tag);
        return tip;
    }

    public static TipView show(FragmentManager fragmentManager, String tag, String message, long durationMs) {
        // Message-only tip: no title and icon 0; it closes after durationMs when that is positive.
        return show(fragmentManager, tag, null, message, 0, 0, 0, durationMs);
    }

    public static TipView show(FragmentActivity activity, FragmentManager fragmentManager, String tag,
                               int messageRes, int iconRes) {
        // Duration 0 schedules no timed dismissal, so this tip stays until it is dismissed.
        return show(fragmentManager, tag, null, activity.getString(messageRes), iconRes, 0, 0, 0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        long duration = args.getLong(ARG_DURATION);
        // 0 or less schedules nothing; 3000 dismisses after three seconds.
        if (duration > 0) {
            // dismissAllowingStateLoss is needed because the timer can fire after the activity has
            // saved its state, when a plain dismiss would throw.
            handler.postDelayed(this::dismissAllowingStateLoss, duration);
        }
        // A 0 icon id, as the shorter overloads pass, means setIcon shows no icon; a null title
        // gives a dialog without one.
        return new AlertDialog.Builder(requireActivity()).setTitle(args.getString(ARG_TITLE))
                .setMessage(args.getString(ARG_MESSAGE)).setIcon(args.getInt(ARG_ICON)).create();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message, including the scheduled
        // dismissal.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
