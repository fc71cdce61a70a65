/*
 * Immutable leader board row. It is Serializable, so rows can travel in Bundles and Intents.
 */
package com.app.EdugorillaTest1.Modals;

import java.io.Serializable;

/**
 * One leader board row: rank, name and score.
 */
public class LeaderBoardModal implements Serializable {
    private int rank;
    private String name;
    /**
     * Kept as a float, so a fractional score such as 12.5 is preserved.
     */
    private float score;

    public LeaderBoardModal(int rank, String name, float score) {
        this.rank = rank;
        this.name = name;
        this.score = score;
    }

    public int getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public float getScore() {
        return score;
    }
}
