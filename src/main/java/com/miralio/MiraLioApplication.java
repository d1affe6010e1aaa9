package com.miralio;

import android.app.Application;

/**
 * The preview app's application; the components hand it to the screens that inject it.
 */
public class MiraLioApplication extends Application
{
}
