package com.app.EdugorillaTest1.Application;

import android.app.Application;

/**
 * The app's Application: keeps the instance for the helpers that have no Context of their own.
 */
public class AppController extends Application {

    private static AppController instance;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
