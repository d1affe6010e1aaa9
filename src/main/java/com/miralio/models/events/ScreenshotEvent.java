package com.miralio.models.events;

/**
 * Posted on EventBus once the storage permission is granted for a pending screenshot.
 */
public class ScreenshotEvent
{
}
