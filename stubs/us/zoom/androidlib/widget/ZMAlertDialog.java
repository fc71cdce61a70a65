// Stand-in for the meeting SDK's Android library alert dialog and its builder.
package us.zoom.androidlib.widget;

import android.app.Dialog;
import android.content.Context;

public class ZMAlertDialog extends Dialog {

    public ZMAlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private boolean closeIfTapMask = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCloseIfTapMask(boolean closeIfTapMask) {
            this.closeIfTapMask = closeIfTapMask;
            return this;
        }

        public ZMAlertDialog create() {
            ZMAlertDialog dialog = new ZMAlertDialog(context);
            dialog.setCanceledOnTouchOutside(closeIfTapMask);
            return dialog;
        }
    }
}
