/*
 * Holds a paused exam's id. The empty constructor leaves the id null for readers that fill fields
 * themselves.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * A paused exam as ExamPauseHelper stores it, under its id.
 */
public class ExamDataModal {
    private String id;

    public ExamDataModal() {
    }

    public ExamDataModal(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
