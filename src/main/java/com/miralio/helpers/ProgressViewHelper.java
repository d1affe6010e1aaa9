package com.miralio.helpers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RotateDrawable;

import com.blue.kingfollowers.R;

/**
 * A "please wait" dialog over the screen while work runs, and the spinner drawable of the splash.
 */
public class ProgressViewHelper
{
    private ProgressDialog progressDialog;

    public ProgressViewHelper(Activity activity)
    {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.please_wait));
        // Back and outside touches can't close it; only dismiss() does.
        progressDialog.setCancelable(false);
    }

    public void show()
    {
        progressDialog.show();
    }

    public void dismiss()
    {
        progressDialog.dismiss();
    }

    public boolean isShowing()
    {
        return progressDialog.isShowing();
    }

    /**
     * A ring fading into the brand blue; the progress bar turns it through its level.
     */
    public static Drawable getProgressDrawable()
    {
        // A sweep gradient runs from transparent at the start angle to the colour at the end,
        // drawing a fading tail.
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setGradientType(GradientDrawable.SWEEP_GRADIENT);
        ring.setColors(new int[]{Color.TRANSPARENT, Color.parseColor("#0096D1")});
        RotateDrawable spinner = new RotateDrawable();
        spinner.setDrawable(ring);
        // Level 0 to 10000 maps to 0 to 360 degrees, so level 5000 turns the ring half a turn.
        spinner.setToDegrees(360f);
        return spinner;
    }
}
