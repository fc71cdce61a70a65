/*
 * Holds one section's counts as floats and derives accuracy from them.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * The scores of one section: questions attempted, correct and in total, and the accuracy in
 * percent of those attempted.
 */
public class ScoreCardSection {
    private float attempted;
    private float correct;
    private float total_question;

    public ScoreCardSection(float attempted, float correct, float total_question) {
        this.attempted = attempted;
        this.correct = correct;
        this.total_question = total_question;
    }

    public float getAttempted() {
        return attempted;
    }

    public float getCorrect() {
        return correct;
    }

    public float getTotal_question() {
        return total_question;
    }

    public float getAccuracy() {
        // With nothing attempted, accuracy is 0 instead of NaN. For example, 8 correct of 10
        // attempted gives 8 * 100 / 10 = 80.
        return attempted == 0 ? 0 : correct * 100 / attempted;
    }
}
