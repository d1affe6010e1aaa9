package com.miralio.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageManager
{
    /**
     * Loads the image at the URL and sets it as the view's background.
     */
    public static void loadBackgroundImage(Activity activity, String url, ViewGroup view)
    {
        Glide.with(activity).load(url).into(new CustomViewTarget<ViewGroup, Drawable>(view)
        {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition)
            {
                view.setBackground(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable)
            {
            }

            @Override
            protected void onResourceCleared(Drawable placeholder)
            {
                view.setBackground(placeholder);
            }
        });
    }
}
