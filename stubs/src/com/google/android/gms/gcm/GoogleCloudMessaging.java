// Stand-in for Google Cloud Messaging (a push service, not rebuilt here): the code only declares a
// field of this type.
package com.google.android.gms.gcm;

public class GoogleCloudMessaging
{
}
