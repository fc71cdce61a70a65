/*
 * Static helpers over one private preferences file, "app_prefs", which is looked up again on every
 * call, plus a calendar-day comparison.
 */
package app.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.EdugorillaTest1.Application.AppController;

import java.util.Calendar;

/**
 * The app's settings (login state, cookie, user details) in one SharedPreferences file.
 */
public final class PrefsHelper {

    private PrefsHelper() {
    }

    /**
     * Not cached, so it works only after AppController.onCreate has set the instance;
     * getSharedPreferences returns the same object for the same name each time.
     */
    private static SharedPreferences prefs() {
        return AppController.getInstance().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // getString right after already sees the new value.
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static boolean isSameDay(Calendar a, Calendar b) {
        // True only when year and day-of-year both match, each read in its own Calendar's time
        // zone; day 40 of two different years is not the same day.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
