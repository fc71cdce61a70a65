/*
 * Shared holder of one View. getInstance creates the holder lazily, setView replaces the held view
 * and getView reads it.
 */
package com.app.EdugorillaTest1.Helpers;

import android.view.View;

/**
 * Holds the view of the screen in front, the one InternetConnection shows its banner in.
 */
public class ViewManagerSingleton {
    private static ViewManagerSingleton instance;
    private View view;

    /**
     * Synchronized so two threads cannot each create an instance on first use.
     */
    public static synchronized ViewManagerSingleton getInstance() {
        if (instance == null) {
            instance = new ViewManagerSingleton();
        }
        return instance;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
