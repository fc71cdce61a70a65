package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Placeholder until the dialogs work brings the real one: a body text over its buttons. */
public class CustomAlertDialog extends Dialog {

    private final LinearLayout layout;

    public CustomAlertDialog(Context context) {
        super(context);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
    }

    public void setBody(String body) {
        TextView text = new TextView(getContext());
        text.setText(body);
        layout.addView(text, 0);
    }

    public void setButton1(String label, View.OnClickListener listener) {
        addButton(label, listener);
    }

    public void setButton3(String label, View.OnClickListener listener) {
        addButton(label, listener);
    }

    private void addButton(String label, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(listener);
        layout.addView(button);
    }
}
