package com.app.EdugorillaTest1.Application;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.app.EdugorillaTest1.Helpers.InternetConnection;

import io.paperdb.Paper;

/**
 * The app's Application: keeps the instance for the helpers that have no Context of their own,
 * opens the Paper store and listens for network changes (the offline banner).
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
        Paper.init(this);
        registerReceiver(new InternetConnection(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
