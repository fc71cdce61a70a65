package com.app.EdugorillaTest1.Adapter;

import static org.junit.Assert.assertEquals;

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

@RunWith(RobolectricTestRunner.class)
public class RecursiveAdapterTest {

    @Test
    public void aDrillDownRowFetchesItsLevelAndReplacesTheList() throws Exception {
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
            ShadowLooper.idleMainLooper();

            RecursiveAdapter.RecursiveViewHolder row = (RecursiveAdapter.RecursiveViewHolder) list.findViewHolderForAdapterPosition(0);
            row.itemView.performClick();
            assertEquals(View.VISIBLE, row.mkLoader.getVisibility());
            for (int i = 0; i < 50 && adapter.getItemCount() != 2; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            ShadowLooper.idleMainLooper();
            assertEquals(2, adapter.getItemCount());
            RecursiveAdapter.RecursiveViewHolder first = (RecursiveAdapter.RecursiveViewHolder) list.findViewHolderForAdapterPosition(0);
            assertEquals("Chapter 1: Number system", first.main_text.getText().toString());
            assertEquals("12 topics", first.sub_text.getText().toString());
            assertEquals("", ((RecursiveAdapter.RecursiveViewHolder) list.findViewHolderForAdapterPosition(1)).sub_text.getText().toString());
            assertEquals(View.GONE, first.mkLoader.getVisibility());
        } finally {
            backend.stop();
        }
    }
}
