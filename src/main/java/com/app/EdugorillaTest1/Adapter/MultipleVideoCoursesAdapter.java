/*
 * Lists video courses in multiple_video_course_item rows. All filling goes through the static
 * bindCourse, which takes its Context from the row and so needs no adapter instance. It works on
 * any view that holds the same three ids.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Modals.MultipleVideoCoursesModal;
import com.app.EdugorillaTest1.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The video courses of the dashboard's video tab: image, name and number of videos per row.
 */
public class MultipleVideoCoursesAdapter extends RecyclerView.Adapter<MultipleVideoCoursesAdapter.CourseViewHolder> {

    private final FragmentActivity context;
    private final ArrayList<MultipleVideoCoursesModal> courses;

    public MultipleVideoCoursesAdapter(FragmentActivity context, ArrayList<MultipleVideoCoursesModal> courses) {
        this.context = context;
        this.courses = courses;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseViewHolder(LayoutInflater.from(context).inflate(R.layout.multiple_video_course_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        // The holder caches nothing, so each bind searches the row for its views inside
        // bindCourse.
        bindCourse(holder.itemView, courses.get(position));
    }

    /** Fills a course row (also the single-course tab's view). */
    public static void bindCourse(View row, MultipleVideoCoursesModal course) {
        ((TextView) row.findViewById(R.id.tv_video_course_name)).setText(course.getCourseName());
        ((TextView) row.findViewById(R.id.tv_video_course_count)).setText(
                row.getContext().getString(R.string.video_course_count, course.getVideoCount()));
        // The image path is appended to the BASE_URL string; Glide loads it into the row's image
        // view asynchronously.
        Glide.with(row.getContext()).load(row.getContext().getString(R.string.BASE_URL) + course.getImageUrl())
                .into((ImageView) row.findViewById(R.id.iv_video_course));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    /**
     * Only wraps the row view, since RecyclerView requires a ViewHolder type.
     */
    static class CourseViewHolder extends RecyclerView.ViewHolder {
        CourseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
