/*
 * Robolectric test that binds a ScoreCard with three sections to ScoreCardAdapter and checks each
 * row's five texts. It then checks that the over_all row is white and bold, and that rebinding
 * that holder to an ordinary position resets the style. Row order comes from the name list, since
 * the HashMap has no order.
 */
package com.app.EdugorillaTest1.Adapter;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.ScoreCard;
import com.app.EdugorillaTest1.Modals.ScoreCardSection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScoreCardAdapterTest {

    /**
     * Joins the five text columns with | so one assertion covers a whole row.
     */
    private static String texts(ScoreCardAdapter.ScoreCardViewHolder row) {
        return row.tv_section_name.getText() + "|" + row.tv_accuracy.getText() + "|" + row.tv_attempted.getText()
                + "|" + row.tv_correct.getText() + "|" + row.tv_total.getText();
    }

    @Test
    public void aScoreCardShowsEachSectionAndTheOverallRow() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HashMap<String, ScoreCardSection> scores = new HashMap<>();
        // From the expected row text, the arguments are attempted, correct and total: 12
        // attempted, 8 correct, out of 20, so accuracy is 8 / 12 = 66.67%.
        scores.put("Reasoning", new ScoreCardSection(12, 8, 20));
        // Nothing attempted should show accuracy as - rather than dividing by zero.
        scores.put("Quant", new ScoreCardSection(0, 0, 15));
        scores.put("over_all", new ScoreCardSection(12, 8, 35));
        ScoreCardAdapter adapter = new ScoreCardAdapter(activity,
                new ScoreCard(new ArrayList<>(Arrays.asList("Reasoning", "Quant", "over_all")), scores));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        ShadowLooper.idleMainLooper();

        ScoreCardAdapter.ScoreCardViewHolder total = (ScoreCardAdapter.ScoreCardViewHolder) list.findViewHolderForAdapterPosition(2);
        assertEquals("Reasoning|66.67%|12|8|20", texts((ScoreCardAdapter.ScoreCardViewHolder) list.findViewHolderForAdapterPosition(0)));
        assertEquals("Quant|-|0|0|15", texts((ScoreCardAdapter.ScoreCardViewHolder) list.findViewHolderForAdapterPosition(1)));
        // The overall row also has 8 of 12 correct, 66.67%; its total 35 is 20 plus 15.
        assertEquals("over_all|66.67%|12|8|35", texts(total));
        // Only the over_all row is expected in white bold.
        assertEquals(Color.WHITE, total.tv_total.getCurrentTextColor());
        assertEquals(Typeface.BOLD, total.tv_total.getTypeface().getStyle());

        // Rebinding the same holder to position 0 shows that the overall styling does not stay on
        // a recycled holder.
        adapter.onBindViewHolder(total, 0);
        assertEquals("Reasoning|66.67%|12|8|20", texts(total));
        // The typeface returns to normal after rebinding; the text color is not checked again.
        assertEquals(Typeface.NORMAL, total.tv_total.getTypeface().getStyle());
    }
}
