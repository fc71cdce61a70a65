package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/** Placeholder until the real dialog lands (issue 7). */
public class CustomAlertDialog extends Dialog {

    public CustomAlertDialog(Context context) {
        super(context);
    }

    public void setBody(String body) {
    }

    public void setButton1(String text, View.OnClickListener listener) {
    }

    public void setButton3(String text, View.OnClickListener listener) {
    }
}
