/*
 * Reads the breakout meeting name from the conference manager's current context, or returns an
 * empty string when there is no context.
 */
package com.belrozo.videobox.confapp.bo;

import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.ConfMgr;

public final class BOUtil {
    private BOUtil() {
    }

    /** The name of the breakout meeting I am in, or "" without a conference context. */
    public static String getMyBOMeetingName(int type) {
        CmmConfContext confContext = ConfMgr.getInstance().getConfContext();
        return confContext == null ? "" : confContext.getBOMeetingName();
    }
}
