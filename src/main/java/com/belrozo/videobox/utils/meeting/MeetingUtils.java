/*
 * Static queries about the current meeting through the ConfMgr singleton. Each call fetches the
 * status or context object again. The status and context checks return false when that object is
 * absent, and the immerse-mode query goes straight to ConfMgr.
 */
package com.belrozo.videobox.utils.meeting;

import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.CmmConfStatus;
import com.belrozo.videobox.confapp.ConfMgr;

public final class MeetingUtils {
    private MeetingUtils() {
    }

    public static boolean isInSilentMode() {
        CmmConfStatus confStatus = ConfMgr.getInstance().getConfStatusObj();
        // A missing status object counts as not silent.
        return confStatus != null && confStatus.isInSilentMode();
    }

    public static boolean isRecordingReminderSuppressed() {
        CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
        // The suppressed flag and the hidden flag below are read separately from the same context
        // object.
        return confContext != null && confContext.isRecordingReminderSuppressed();
    }

    public static boolean isImmerseModeOn() {
        // Passed straight to ConfMgr, with no null object to guard.
        return ConfMgr.getInstance().isImmerseModeOn();
    }

    public static boolean isRecordingReminderHidden() {
        CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
        return confContext != null && confContext.isRecordingReminderHidden();
    }
}
