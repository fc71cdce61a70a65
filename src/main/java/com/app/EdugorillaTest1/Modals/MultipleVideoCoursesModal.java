/*
 * Immutable course row that VideoCourseFragment builds from a reply row and that is read when
 * binding the course view.
 */
package com.app.EdugorillaTest1.Modals;

/**
 * One video course of the multi-course dashboard: a row [id, name, image path, video count] of the
 * server's reply.
 */
public class MultipleVideoCoursesModal {

    private final int courseId;
    private final String courseName;
    private final String imageUrl;
    private final int videoCount;

    /**
     * Argument order follows the reply row: index 0 is the id, 1 the name, 2 the image path and 3
     * the video count.
     */
    public MultipleVideoCoursesModal(int courseId, String courseName, String imageUrl, int videoCount) {
        this.courseId = courseId;
        this.courseName = courseName;
        this.imageUrl = imageUrl;
        this.videoCount = videoCount;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getVideoCount() {
        return videoCount;
    }
}
