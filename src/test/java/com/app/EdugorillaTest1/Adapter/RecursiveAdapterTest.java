/*
 * Robolectric test of RecursiveAdapter against a local backend. Clicking a row should show its
 * loader, fetch the level at the row's URL and replace the list with the two-item response. An
 * unknown level and then a stopped server should each stop the loader, keep the list and raise a
 * toast. Since the response arrives asynchronously, the test sleeps the real thread while
 * advancing the main looper.
 */
package com.app.EdugorillaTest1.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import com.app.EdugorillaTest1.StartApp;
import com.app.EdugorillaTest1.Modals.RecursiveDataModal;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecursiveAdapterTest {

    /**
     * Checks up to 50 times at 100 ms, about five seconds. Each round sleeps for the network work
     * and moves the looper clock on by the same amount so posted results run. Fails if the loader
     * is still visible afterwards.
     */
    private static void waitForLoader(RecursiveAdapter.RecursiveViewHolder row) throws InterruptedException {
        for (int i = 0; i < 50 && row.mkLoader.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(View.GONE, row.mkLoader.getVisibility());
    }

    @Test
    public void aDrillDownRowFetchesItsLevelAndReplacesTheList() throws Exception {
        // Started first so the adapter's requests have a server; the finally block stops it even
        // when an assertion fails.
        BackendServer backend = StartApp.startBackend();
        try {
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            RecursiveDataModal top = new RecursiveDataModal();
            top.setMainText("Quantitative aptitude");
            top.setUrl("api/levels/1");
            ArrayList<RecursiveDataModal> level = new ArrayList<>();
            level.add(top);
            RecursiveAdapter adapter = new RecursiveAdapter(level, activity, null);
            RecyclerView list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            list.setAdapter(adapter);
            activity.setContentView(list);
            // Idling lets the RecyclerView lay out, so the holder at position 0 exists.
            ShadowLooper.idleMainLooper();

            RecursiveAdapter.RecursiveViewHolder row = (RecursiveAdapter.RecursiveViewHolder) list.findViewHolderForAdapterPosition(0);
            row.itemView.performClick();
            // The loader must turn visible right on the click, before any response.
            assertEquals(View.VISIBLE, row.mkLoader.getVisibility());
            // Waits until the adapter holds the two-item level, giving up after about five
            // seconds.
            for (int i = 0; i < 50 && adapter.getItemCount() != 2; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            // One more idle flushes layout so the holders show the new data.
            ShadowLooper.idleMainLooper();
            assertEquals(2, adapter.getItemCount());
            RecursiveAdapter.RecursiveViewHolder first = (RecursiveAdapter.RecursiveViewHolder) list.findViewHolderForAdapterPosition(0);
            assertEquals("Chapter 1: Number system", first.main_text.getText().toString());
            assertEquals("12 topics", first.sub_text.getText().toString());
            // The second item's sub text is expected to be empty.
            assertEquals("", ((RecursiveAdapter.RecursiveViewHolder) list.findViewHolderForAdapterPosition(1)).sub_text.getText().toString());
            assertEquals(View.GONE, first.mkLoader.getVisibility());

            // a level the server does not know, then no server: the loader stops and the list stays
            adapter.list.get(0).setUrl("api/unknown/1");
            // The holder at position 0 is now bound to the first new item, whose URL was just
            // changed.
            first.itemView.performClick();
            waitForLoader(first);
            // With the server stopped, the next click fails to connect instead of getting a
            // response.
            backend.stop();
            RecursiveAdapter.RecursiveViewHolder second = (RecursiveAdapter.RecursiveViewHolder) list.findViewHolderForAdapterPosition(1);
            second.itemView.performClick();
            waitForLoader(second);
            // After both failures the list still holds the two items from the earlier fetch.
            assertEquals(2, adapter.getItemCount());
            // Only the latest toast's presence is checked, not its text.
            assertNotNull(ShadowToast.getTextOfLatestToast());
        } finally {
            backend.stop();
        }
    }
}
