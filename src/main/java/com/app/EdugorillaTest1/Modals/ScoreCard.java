/*
 * Pairs the ordered section names with a map of each section's scores. Iterate section_name for
 * display order, because the HashMap keeps no order.
 */
package com.app.EdugorillaTest1.Modals;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A test's score card: the section names in display order, and each section's scores by name.
 */
public class ScoreCard {
    private ArrayList<String> section_name;
    private HashMap<String, ScoreCardSection> score_list;

    public ScoreCard(ArrayList<String> section_name, HashMap<String, ScoreCardSection> score_list) {
        this.section_name = section_name;
        this.score_list = score_list;
    }

    public ArrayList<String> getSection_name() {
        return section_name;
    }

    /**
     * Returns the stored map itself. A name with no entry gives null from get.
     */
    public HashMap<String, ScoreCardSection> getScoreList() {
        return score_list;
    }
}
