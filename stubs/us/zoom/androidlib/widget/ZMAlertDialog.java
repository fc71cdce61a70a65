// Stand-in for the meeting SDK's Android library alert dialog and its builder.
package us.zoom.androidlib.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

public class ZMAlertDialog extends Dialog {

    public ZMAlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private boolean closeIfTapMask = true;
        private int negativeTextId;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCloseIfTapMask(boolean closeIfTapMask) {
            this.closeIfTapMask = closeIfTapMask;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            negativeTextId = textId;
            negativeListener = listener;
            return this;
        }

        public ZMAlertDialog create() {
            ZMAlertDialog dialog = new ZMAlertDialog(context);
            dialog.setCanceledOnTouchOutside(closeIfTapMask);
            if (negativeTextId != 0) {
                Button button = new Button(context);
                button.setText(negativeTextId);
                button.setOnClickListener(v -> {
                    if (negativeListener != null) {
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                    dialog.dismiss();
                });
                dialog.setContentView(button);
            }
            return dialog;
        }
    }
}
