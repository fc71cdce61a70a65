/*
 * Drives the dashboard's no-internet banner through Robolectric's ConnectivityManager shadow. The
 * active network is set to null or to a connected Wi-Fi info, CONNECTIVITY_ACTION is broadcast,
 * and the main looper clock is advanced. Going offline shows the banner with the no-internet
 * header and a loaded Lottie animation. Going online switches the header to the connected text and
 * hides the banner after a delay. The last part calls the InternetConnection receiver directly to
 * check that going offline again before that delay keeps the banner up.
 */
package com.app.EdugorillaTest1.Helpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.MainDashboard;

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
    public void losingAndRegainingTheNetworkShowsAndHidesTheBannerOnTheDashboard() {
        MainDashboard md = Robolectric.buildActivity(MainDashboard.class).setup().get();
        View banner = md.findViewById(R.id.ll_internet);
        TextView header = md.findViewById(R.id.tv_header);
        LottieAnimationView lottie = md.findViewById(R.id.lottie);
        ConnectivityManager cm = (ConnectivityManager) md.getSystemService(Context.CONNECTIVITY_SERVICE);

        shadowOf(cm).setActiveNetworkInfo(null);
        md.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The Lottie composition loads asynchronously, so the clock is advanced in 100 ms steps,
        // up to 50 times, until it is set.
        for (int i = 0; i < 50 && lottie.getComposition() == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(md.getString(R.string.no_internet), header.getText().toString());
        // The expected width of 100 is the loaded animation's own bounds.
        assertEquals(100, lottie.getComposition().getBounds().width());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        md.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The connected text must be showing 1600 ms after the online broadcast, and the banner
        // must be gone 2000 ms later.
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        assertEquals(md.getString(R.string.connected), header.getText().toString());
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, banner.getVisibility());

        // back online, then offline again before the banner hides: it stays up and says so
        InternetConnection receiver = (InternetConnection) shadowOf(md.getApplication()).getRegisteredReceivers().stream()
                .map(wrapper -> wrapper.broadcastReceiver).filter(r -> r instanceof InternetConnection).findFirst().get();
        // The network is still connected, so this first call starts another online sequence, and
        // the second call goes offline before it ends.
        receiver.onReceive(md, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(cm).setActiveNetworkInfo(null);
        receiver.onReceive(md, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // 3000 ms is past the point where the earlier online sequence had already hidden the
        // banner.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(md.getString(R.string.no_internet), header.getText().toString());
    }
}
