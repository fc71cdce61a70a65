/*
 * Exercises the exam picker's RecyclerView adapter inside a bare activity. Setup builds a vertical
 * layout with a start button above a list, binds two exam items, and drains the main looper so
 * that rows are laid out before any test asks for a holder. Tests click rows through their
 * holders. They then read the adapter's active exam, the row title's typeface, the card elevation,
 * and the start button's text and visibility. The second test rebinds holders by hand to check
 * that the selection follows the item position rather than the holder object.
 */
package com.app.EdugorillaTest1.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.SearchItems;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SearchExamAdapterTest {
    private SearchExamAdapter adapter;
    private RecyclerView list;
    private Button start;

    @Before
    public void showPicker() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        start = new Button(activity);
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        root.addView(start);
        // Width -1 is MATCH_PARENT, and the fixed height of 1000 px gives the list room to lay out
        // both rows, so holders exist for positions 0 and 1.
        root.addView(list, new LinearLayout.LayoutParams(-1, 1000));
        activity.setContentView(root);
        // The items are copied into a new ArrayList so the adapter gets a resizable list; the list
        // from Arrays.asList alone is fixed-size.
        adapter = new SearchExamAdapter(activity, new ArrayList<>(Arrays.asList(
                new SearchItems("SSC CGL", "/exam/42", "media/ssc.png"),
                new SearchItems("Bank PO", "/exam/77", "media/po.png"))), list, start);
        list.setAdapter(adapter);
        // Runs the pending layout pass; until then findViewHolderForAdapterPosition has no holders
        // to return.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pickingAnExamStylesTheRowAndShowsStartPreparing() {
        SearchExamAdapter.SearchExamViewHolder row = (SearchExamAdapter.SearchExamViewHolder) list.findViewHolderForAdapterPosition(1);
        row.itemView.performClick();
        assertEquals(Typeface.BOLD, row.textView_Exam_Title.getTypeface().getStyle());
        assertEquals(5f, row.cardView.getCardElevation(), 0f);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals("Start preparing for Bank PO", start.getText().toString());
        // The expected id is the number at the end of the item's "/exam/77" path.
        assertEquals(77, adapter.getActiveExamId());
    }

    @Test
    public void theSelectionOutlivesItsHolderShowingAnotherRow() {
        SearchExamAdapter.SearchExamViewHolder row = (SearchExamAdapter.SearchExamViewHolder) list.findViewHolderForAdapterPosition(0);
        row.itemView.performClick();
        // Rebinding the selected holder to position 1 must not move the selection: the active exam
        // stays item 0's id 42 and name, and the start button stays visible.
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(42, adapter.getActiveExamId());
        assertEquals("SSC CGL", adapter.getActiveExamName());
        // Binding the holder back to position 0 must restore the selected styling, elevation 5.
        adapter.onBindViewHolder(row, 0);
        assertEquals(5f, row.cardView.getCardElevation(), 0f);

        // the selected row now shows in the other holder; picking another row unstyles that one
        SearchExamAdapter.SearchExamViewHolder other = (SearchExamAdapter.SearchExamViewHolder) list.findViewHolderForAdapterPosition(1);
        // The holders now swap items, so other shows the selected item 0 and row shows item 1;
        // clicking row must take the selected styling off other.
        adapter.onBindViewHolder(other, 0);
        adapter.onBindViewHolder(row, 1);
        row.itemView.performClick();
        Typeface otherFace = other.textView_Exam_Title.getTypeface();
        // The typeface can be null when none was ever set on the view, so either null or not bold
        // counts as unstyled.
        assertTrue(otherFace == null || !otherFace.isBold());
        assertEquals(0f, other.cardView.getCardElevation(), 0f);
    }
}
