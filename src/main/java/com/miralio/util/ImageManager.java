/*
 * Fetches an image from a URL with Glide and sets the decoded drawable as a view group's
 * background.
 */
package com.miralio.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageManager
{
    /**
     * Loads the image at the URL and sets it as the view's background.
     */
    public static void loadBackgroundImage(Activity activity, String url, final ViewGroup view)
    {
        // Glide.with(activity) binds the request to the activity's lifecycle. The background
        // changes only when a drawable is delivered, so a failed load leaves the old one.
        Glide.with(activity).load(url).into(new SimpleTarget<Drawable>()
        {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition)
            {
                view.setBackground(resource);
            }
        });
    }
}
