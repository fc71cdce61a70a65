/*
 * Constants shared by the helpers. They include the preference keys that CommonMethods reads and
 * clears through PrefsHelper (cookie and logged-in flag), plus language codes, the two
 * change-password modes and a notification id.
 */
package com.app.EdugorillaTest1.Helpers;

public class C {

    public static final String KEY_IS_FIRST_LAUNCH = "is_first_launch";
    public static final String KEY_BASE_URL = "base_url";
    public static final String KEY_IS_LOGGED_IN = "is_logged_in";
    public static final String KEY_COOKIE = "cookie";
    public static final String KEY_DOMAIN_SALT = "domain_salt";
    public static final String KEY_MOBILE = "mobile";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_FULL_NAME = "full_name";
    public static final String KEY_PACKAGE_NAME = "package_name";
    public static final String KEY_TEST_COOKIE = "test_cookie";
    public static final String KEY_DEFAULT_EXAM_LANGUAGE = "exam_lang_default";
    public static final String KEY_IS_DEFAULT_LANGUAGE = "is_lang_default_set";
    public static final String KEY_DEFAULT_LANGUAGE = "lang_default";
    /**
     * Language codes are plain consecutive ints from 1 to 5, not an enum, so any int can be passed
     * where a language code is expected.
     */
    public static final int LANG_ENGLISH = 1;
    public static final int LANG_HINDI = 2;
    public static final int LANG_KANNADA = 3;
    public static final int LANG_GUJARATI = 4;
    public static final int LANG_MARATHI = 5;



    public static final String OTP_DELIMITER = ":";
    public static final String TAG = "***&&&%%%";
    /**
     * The two change-password modes are told apart only by these values, 1 and 2.
     */
    public static final int TYPE_CHANGE_PASSWORD = 1;
    public static final int TYPE_CHANGE_PASSWORD_FORGET = 2;

    /*
    Notiification Ids
     */
    public static final int examNotificationId = 121;


}
