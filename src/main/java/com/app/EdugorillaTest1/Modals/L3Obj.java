/*
 * Gson target for the quiz list reply. quiz_lists fills quizLists, and each entry's name and
 * questions keys fill the nested class's fields of the same names.
 */
package com.app.EdugorillaTest1.Modals;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The quizzes of an exam (the api/l3 reply's data), read with Gson.
 */
public class L3Obj {

    @SerializedName("quiz_lists")
    private List<QuizList> quizLists;

    /**
     * Null when the reply has no quiz_lists key, since Gson leaves absent fields unset.
     */
    public List<QuizList> getQuizLists() {
        return quizLists;
    }

    /** One quiz: its name and how many questions it has. */
    public static class QuizList {
        private String name;
        private int questions;

        public String getName() {
            return name;
        }

        public int getQuestions() {
            return questions;
        }
    }
}
