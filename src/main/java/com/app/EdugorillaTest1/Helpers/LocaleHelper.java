/*
 * Returns a context whose resources use the saved language, for wrapping a base context.
 */
package com.app.EdugorillaTest1.Helpers;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import app.data.local.prefs.PrefsHelper;

/**
 * Applies the app language the user chose (prefs C.KEY_DEFAULT_LANGUAGE, a language code) to a context.
 */
public class LocaleHelper {

    public static Context onAttach(Context context) {
        // When nothing is saved, the default is the device's current language, so the language
        // stays the same.
        String lang = PrefsHelper.getString(C.KEY_DEFAULT_LANGUAGE, Locale.getDefault().getLanguage());
        Locale locale = new Locale(lang);
        // This also changes the JVM-wide default locale, which affects locale-based formatting
        // everywhere in the process.
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }
}
