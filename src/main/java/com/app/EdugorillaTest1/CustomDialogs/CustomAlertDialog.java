/*
 * Wraps a Dialog that uses the dialog_custom_alert layout. The setters look up views in that
 * layout, so they can run before or after show.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.EdugorillaTest1.R;

/**
 * A question with up to two answers: button 1 (the cautious one) and button 3 (the action).
 * A button shows only once it is set.
 */
public class CustomAlertDialog {

    private final Dialog dialog;

    public CustomAlertDialog(Context context) {
        dialog = new Dialog(context);
        // The content view is set here, so findViewById in the setters finds the layout's views.
        dialog.setContentView(R.layout.dialog_custom_alert);
    }

    public void setBody(String body) {
        ((TextView) dialog.findViewById(R.id.tv_dialog_body)).setText(body);
    }

    public void setButton1(String text, View.OnClickListener listener) {
        setButton(R.id.btn_dialog_1, text, listener);
    }

    public void setButton3(String text, View.OnClickListener listener) {
        setButton(R.id.btn_dialog_3, text, listener);
    }

    /**
     * Shared by both public setters; the visibility call is what reveals a button, so a button
     * never set keeps its layout visibility.
     */
    private void setButton(int id, String text, View.OnClickListener listener) {
        Button button = dialog.findViewById(id);
        button.setText(text);
        // The listener does not dismiss the dialog; each listener calls dismiss itself.
        button.setOnClickListener(listener);
        button.setVisibility(View.VISIBLE);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
