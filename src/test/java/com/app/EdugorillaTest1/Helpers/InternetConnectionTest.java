package com.app.EdugorillaTest1.Helpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.R;

import com.airbnb.lottie.LottieAnimationView;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class InternetConnectionTest {

    @Test
    public void losingAndRegainingTheNetworkShowsAndHidesTheBanner() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setContentView(R.layout.internet_banner);
        View banner = activity.findViewById(R.id.ll_internet);
        ViewManagerSingleton.getInstance().setView(banner);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        TextView header = activity.findViewById(R.id.tv_header);

        shadowOf(cm).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(activity.getString(R.string.no_internet), header.getText().toString());
        LottieAnimationView lottie = activity.findViewById(R.id.lottie);
        for (int i = 0; i < 50 && lottie.getComposition() == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(100, lottie.getComposition().getBounds().width());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        assertEquals(activity.getString(R.string.connected), header.getText().toString());
        assertEquals(View.VISIBLE, banner.getVisibility());
        ShadowLooper.idleMainLooper(Duration.ofSeconds(2).toMillis(), TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, banner.getVisibility());
    }
}
