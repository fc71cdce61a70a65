package com.app.EdugorillaTest1.Modals.InstructionModal;

/**
 * The instructions of the exam that ExamPauseHelper is handling.
 */
public class InstructionModal {
}
