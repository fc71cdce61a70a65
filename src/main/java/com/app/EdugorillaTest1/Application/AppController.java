/*
 * onCreate runs once per process, before any activity. So the static instance, the Paper store,
 * the connectivity receiver and FirebaseApp are ready for all later code. getDefaultTracker builds
 * its object lazily on first use.
 */
package com.app.EdugorillaTest1.Application;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.app.EdugorillaTest1.Helpers.InternetConnection;
import com.google.firebase.FirebaseApp;

import e.m.a.d.b.j_2;
import io.paperdb.Paper;
import timber.log.Timber;

/**
 * The app's Application: keeps the instance for the helpers that have no Context of their own,
 * opens the Paper store, listens for network changes (the offline banner) and sets up the push
 * project (FirebaseApp) from its resource settings.
 */
public class AppController extends Application {

    private static AppController instance;
    private j_2 tracker;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so that helpers going through getInstance, such as PrefsHelper, work for the
        // rest of start-up; before this getInstance returns null.
        instance = this;
        Paper.init(this);
        // The receiver instance is not kept, so nothing can unregister it and it lives as long as
        // the process.
        registerReceiver(new InternetConnection(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        FirebaseApp.initializeApp(this);
    }

    /** The analytics tracker of the app, made on first use. */
    public synchronized j_2 getDefaultTracker() {
        // synchronized makes this check and the creation atomic, so concurrent first calls share
        // one instance.
        if (tracker == null) {
            tracker = new j_2(this);
        }
        return tracker;
    }

    /** Logs an app event with its parameters. */
    public static void logFacebookEvent(Bundle params, String event) {
        // Only writes the event name and bundle to Timber's debug log.
        Timber.d("event %s %s", event, params);
    }
}
