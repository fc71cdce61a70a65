/*
 * Request body for the course-of-interest update. Serialising it with ids 3 and 7 gives {"coi":
 * [3, 7]}.
 */
package com.app.EdugorillaTest1.Modals.PostAnswer;

import java.util.ArrayList;

/**
 * The course-of-interest list sent to the server: {"coi": [ids]}.
 */
public class UpdateCoi {

    private ArrayList<Integer> coi;

    public void setCoi(ArrayList<Integer> coi) {
        this.coi = coi;
    }
}
