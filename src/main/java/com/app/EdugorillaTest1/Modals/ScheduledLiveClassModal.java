/*
 * Immutable live class row built from the upcoming-classes reply, with a getter for each field and
 * getFormattedDate to reformat the start time for display. The start time is kept as the server's
 * text and parsed only when formatted. A malformed value therefore shows up raw instead of failing
 * construction.
 */
package com.app.EdugorillaTest1.Modals;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * One scheduled live class, as a row of the upcoming-classes reply. The meeting id and password
 * are the text "null" when the class has no meeting yet; the start time is "yyyy-MM-dd HH:mm:ss".
 */
public class ScheduledLiveClassModal {

    private final String lectureName;
    private final String teacherName;
    /**
     * Compare it with the text "null", not with a null reference, to tell whether a meeting
     * exists. The same applies to the password.
     */
    private final String zoomMeetingId;
    private final String zoomMeetingPassword;
    /**
     * Boxed, so a class without a set length can hold null. Unboxing that null into an int throws
     * NullPointerException.
     */
    private final Integer durationMinutes;
    private final int scheduleId;
    /**
     * Both flags come from the reply as they are. Neither is derived from startTime here.
     */
    private final boolean classActive;
    private final boolean isTodayClass;
    private final String startTime;
    private final int totalStudents;
    private final boolean recordingAvailable;

    public ScheduledLiveClassModal(String lectureName, String teacherName, String zoomMeetingId,
                                   String zoomMeetingPassword, Integer durationMinutes, int scheduleId,
                                   boolean classActive, boolean isTodayClass, String startTime,
                                   int totalStudents, boolean recordingAvailable) {
        this.lectureName = lectureName;
        this.teacherName = teacherName;
        this.zoomMeetingId = zoomMeetingId;
        this.zoomMeetingPassword = zoomMeetingPassword;
        this.durationMinutes = durationMinutes;
        this.scheduleId = scheduleId;
        this.classActive = classActive;
        this.isTodayClass = isTodayClass;
        this.startTime = startTime;
        this.totalStudents = totalStudents;
        this.recordingAvailable = recordingAvailable;
    }

    public String getLectureName() {
        return lectureName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getZoomMeetingId() {
        return zoomMeetingId;
    }

    public String getZoomMeetingPassword() {
        return zoomMeetingPassword;
    }

    public Integer getDurationMinutes() {
        return durationMinutes;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public boolean isClassActive() {
        return classActive;
    }

    public boolean getIsTodayClass() {
        return isTodayClass;
    }

    public int getTotalStudents() {
        return totalStudents;
    }

    public boolean isRecordingAvailable() {
        return recordingAvailable;
    }

    /** The start time in the given pattern; an unreadable start time is returned as it is. */
    public String getFormattedDate(String pattern) {
        try {
            // Parses with the fixed server pattern, then formats with the caller's pattern, both
            // in the default locale and time zone. A start time of 14:30:00 formatted with "hh:mm
            // a" gives "02:30 PM" in an English locale. An invalid pattern throws
            // IllegalArgumentException, which is not caught here.
            return new SimpleDateFormat(pattern).format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(startTime));
        } catch (ParseException e) {
            return startTime;
        }
    }
}
