// Stand-in for the meeting SDK's Android library accessibility helpers.
package us.zoom.androidlib.utils;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class ZmAccessibilityUtils {

    private ZmAccessibilityUtils() {
    }

    public static boolean isSpokenFeedbackEnabled(Context context) {
        if (context == null) {
            return false;
        }
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return am != null && am.isEnabled() && am.isTouchExplorationEnabled();
    }
}
