/*
 * Loads images with Glide, turning server-relative paths into full URLs first.
 */
package com.app.EdugorillaTest1.Helpers;

import android.content.Context;
import android.widget.ImageView;

import com.app.EdugorillaTest1.R;
import com.bumptech.glide.Glide;

/**
 * Image loading for the screens.
 */
public class Utils {

    /** Loads an image into the view; a path without a scheme is on the server (R.string.BASE_URL). */
    public static void LoadImage(Context context, ImageView view, String url) {
        if (url != null && !url.contains("://")) {
            // The path is appended without its leading slashes, so "/img/a.png" becomes BASE_URL
            // followed by "img/a.png". A null url goes to Glide unchanged.
            url = context.getString(R.string.BASE_URL) + url.replaceFirst("^/+", "");
        }
        Glide.with(context).load(url).into(view);
    }
}
