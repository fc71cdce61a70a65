/*
 * Feeds the auto image slider one page per course. Each page gets the course name and an image
 * that Glide loads from BASE_URL followed by a relative path. The page count follows courses,
 * never image_urls.
 */
package com.app.EdugorillaTest1.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.app.EdugorillaTest1.Modals.MultipleVideoCoursesModal;
import com.app.EdugorillaTest1.R;
import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;

/**
 * The slider pages of the video tab: one page per course, its image and name. Given image urls
 * replace the courses' own images page by page.
 */
public class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.SliderHolder> {

    private final FragmentActivity context;
    private final ArrayList<String> image_urls;
    private final ArrayList<MultipleVideoCoursesModal> courses;

    public ImageSliderAdapter(FragmentActivity context, ArrayList<String> image_urls, ArrayList<MultipleVideoCoursesModal> courses) {
        this.context = context;
        this.image_urls = image_urls;
        this.courses = courses;
    }

    @Override
    public int getCount() {
        return courses.size();
    }

    @Override
    public SliderHolder onCreateViewHolder(ViewGroup parent) {
        return new SliderHolder(LayoutInflater.from(context).inflate(R.layout.image_slider_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SliderHolder holder, int position) {
        MultipleVideoCoursesModal course = courses.get(position);
        // image_urls may be null or shorter than courses; with 5 courses and 3 urls, pages 0 to 2
        // use the urls and pages 3 and 4 fall back to getImageUrl.
        String image = image_urls != null && position < image_urls.size() ? image_urls.get(position) : course.getImageUrl();
        ((TextView) holder.itemView.findViewById(R.id.tv_slider_title)).setText(course.getCourseName());
        // Both kinds of path get the BASE_URL string put in front, so they are taken as relative
        // to it; Glide loads the image asynchronously.
        Glide.with(context).load(context.getString(R.string.BASE_URL) + image)
                .into((ImageView) holder.itemView.findViewById(R.id.iv_slider_image));
    }

    /**
     * Caches nothing, so each bind looks up the title and image views on the item view again.
     */
    static class SliderHolder extends SliderViewAdapter.ViewHolder {
        SliderHolder(View itemView) {
            super(itemView);
        }
    }
}
