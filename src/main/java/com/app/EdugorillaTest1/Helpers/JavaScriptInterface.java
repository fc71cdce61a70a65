/*
 * Holds the context given at construction for a page's script bridge and exposes no methods of its
 * own.
 */
package com.app.EdugorillaTest1.Helpers;

import android.content.Context;

/**
 * The object a popup's page reaches as "JSInterface".
 */
public class JavaScriptInterface {

    private final Context context;

    public JavaScriptInterface(Context context) {
        this.context = context;
    }
}
