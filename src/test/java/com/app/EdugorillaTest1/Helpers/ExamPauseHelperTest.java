/*
 * Checks that ExamPauseHelper keeps paused exams in storage that outlives any one instance: each
 * read uses a new helper, so the results cannot come from instance fields. Saved ids are listed in
 * first-save order. Saving the same id again keeps a single entry, whichever boolean is passed.
 */
package com.app.EdugorillaTest1.Helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.app.EdugorillaTest1.Modals.ExamDataModal;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExamPauseHelperTest {

    @Test
    public void aPausedExamIsSavedReadBackAndDeleted() {
        new ExamPauseHelper().saveExam(new ExamDataModal("mock-7"), false);
        ExamPauseHelper later = new ExamPauseHelper();
        assertEquals(Arrays.asList("mock-7"), later.getSavedExamList());
        assertEquals("mock-7", later.getExam("mock-7").getId());
        later.deleteExam("mock-7");
        assertNull(new ExamPauseHelper().getExam("mock-7"));
        assertTrue(new ExamPauseHelper().getSavedExamList().isEmpty());
    }

    @Test
    public void savingAgainKeepsOneIdAndDeleteAllEmptiesTheStore() {
        ExamPauseHelper helper = new ExamPauseHelper();
        helper.saveExam(new ExamDataModal("b"), false);
        helper.saveExam(new ExamDataModal("a"), false);
        // Saving "a" again with true keeps one "a" in its original place after "b".
        helper.saveExam(new ExamDataModal("a"), true);
        assertEquals(Arrays.asList("b", "a"), new ExamPauseHelper().getSavedExamList());
        helper.deleteAllExam();
        // After deleteAllExam, even the instance that did the saving no longer finds "a".
        assertNull(helper.getExam("a"));
        assertTrue(new ExamPauseHelper().getSavedExamList().isEmpty());
    }
}
