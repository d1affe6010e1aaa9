package com.miralio.activities.preview;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.miralio.models.events.ScreenshotEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks for the storage permission and closes; when it is granted for a screenshot (extra sScreenshot),
 * posts a ScreenshotEvent so the waiting screen takes it.
 */
public class StoragePermissionActivity extends Activity
{
    /**
     * Intent extra key; true marks a request made for a screenshot.
     */
    public static final String sScreenshot = "sScreenshot";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Request code 0 is not checked by the result handler, which reads only the grant.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // An empty result, as from a cancelled request, counts as denied. The activity finishes
        // either way.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && getIntent().getBooleanExtra(sScreenshot, false))
        {
            EventBus.getDefault().post(new ScreenshotEvent());
        }
        finish();
    }
}
