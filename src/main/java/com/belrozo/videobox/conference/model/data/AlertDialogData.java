/*
 * Pairs a dialog builder with its alert type so the two travel as one value. Both fields are final
 * and marked non-null, and the getters return them unchanged.
 */
package com.belrozo.videobox.conference.model.data;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.message.ZmAlertDialogType;

import us.zoom.androidlib.widget.ZMAlertDialog;

public final class AlertDialogData {
    @NonNull
    public final ZMAlertDialog.Builder mBuilder;

    @NonNull
    public final ZmAlertDialogType mType;

    /**
   * Constructor<br>
   * @param builder ZMAlertDialog.Builder<br>
   * @param type alert type<br>
   */
  public AlertDialogData(@NonNull ZMAlertDialog.Builder builder, @NonNull ZmAlertDialogType type) {
    mBuilder = builder;
    mType = type;
  }
  @NonNull
  public ZMAlertDialog.Builder getBuilder() {
    return mBuilder;
  }
  @NonNull
  public ZmAlertDialogType getType() {
    return mType;
  }

  @Override
  public String toString() {
    // Both fields are printed through their own toString under the ZmAlertDialogData label.
    return "ZmAlertDialogData{"
        + "mBuilder=" + mBuilder
        + ", mType=" + mType
        + '}';
  }
}
