/*
 * Stores paused exams with Paper. Each ExamDataModal is written under its own id, and the list of
 * saved ids is kept under the PAUSE_EXAM_LIST key. That list is loaded into memory when an
 * instance is created, changed in place, and written back after each save or delete. Deleting an
 * exam also cancels its WorkManagerHelper schedule.
 */
package com.app.EdugorillaTest1.Helpers;

import com.app.EdugorillaTest1.Modals.ExamDataModal;
import com.app.EdugorillaTest1.Modals.InstructionModal.InstructionModal;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Collections;

import timber.log.Timber;

public class ExamPauseHelper {
    /**
     * The Paper key under which the id list is stored.
     */
    public static String PAUSE_EXAM_LIST="pause_exam_list";
    public InstructionModal instructionModal;

    public InstructionModal getInstructionModal() {
        return instructionModal;
    }

    public void setInstructionModal(InstructionModal instructionModal) {
        this.instructionModal = instructionModal;
    }



    public WorkManagerHelper workManagerHelper=new WorkManagerHelper();
    public ArrayList<String> getSavedExamList() {
        return savedExamList;
    }
    public void setSavedExamList(ExamDataModal examDataModal) {
        try
        {
        // An id appears in the list at most once, so saving an exam that is already listed still
        // leaves a single entry.
        if (!savedExamList.contains(examDataModal.getId())) {
            this.savedExamList.add(examDataModal.getId());
        } else {
            int index = Collections.binarySearch(savedExamList, examDataModal.getId());
            this.savedExamList.set(index, examDataModal.getId());
        }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


    }

    /**
     * Loaded once per instance, giving an empty list when the key is absent. Two instances hold
     * separate lists, and the last one to write overwrites the stored list.
     */
    public ArrayList<String> savedExamList = Paper.book().read(PAUSE_EXAM_LIST, new ArrayList<>());

    public void saveExam(ExamDataModal examDataModal,Boolean isTimeChange) {
        // The exam record is written before the list, so a listed id has a stored record unless a
        // write fails partway.
        io.paperdb.Paper.book().write(examDataModal.getId(),examDataModal);
        setSavedExamList(examDataModal);
        io.paperdb.Paper.book().write(PAUSE_EXAM_LIST, savedExamList);

    }

    public void deleteAllExam()
    {
        if (!savedExamList.isEmpty()) {
            // deleteExam removes entries from savedExamList, so iterate over a copy
            ArrayList<String> examIds = new ArrayList<>(savedExamList);
            for (int i=0;i<examIds.size();i++)
            {
                deleteExam(examIds.get(i));
            }
            // After each exam is deleted, the list key itself is removed.
            io.paperdb.Paper.book().delete(PAUSE_EXAM_LIST);
        }
    }

    public void deleteExam(String id) {
        io.paperdb.Paper.book().delete(id);
        // getSavedExamList returns the field itself, so removing from temSaved also changes
        // savedExamList.
        ArrayList<String> temSaved = getSavedExamList();
        temSaved.remove(id);
        try {
            // A failure to cancel the schedule is only logged, and the list is still written.
            workManagerHelper.deleteSchedule(id);
        } catch (Exception e) {
            Timber.d("****Delete Initiated Error %s", id);
        }
        io.paperdb.Paper.book().write(PAUSE_EXAM_LIST, temSaved);
    }

    public ExamDataModal getExam(String id) {
        ExamDataModal examData = null;
        try {
            // A failed read is retried once, and an exception from the retry propagates to the
            // caller.
            examData = io.paperdb.Paper.book().read(id);

        } catch (Exception e) {
            examData = io.paperdb.Paper.book().read(id);
        }

        return examData;
    }

    public void Scheduler(String id, String[] ids) {
        workManagerHelper.WorkInit(id,ids);
    }
}
