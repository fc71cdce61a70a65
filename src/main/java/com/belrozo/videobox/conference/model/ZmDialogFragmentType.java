/*
 * Keys for the dialog fragments a session tracks in its dialog map.
 */
package com.belrozo.videobox.conference.model;

public enum ZmDialogFragmentType {
    RecordControl,
    LiveStreamDialog,
    LanguageInterpretationDialog,
    RECORDING_REMINDER_DIALOG
}
