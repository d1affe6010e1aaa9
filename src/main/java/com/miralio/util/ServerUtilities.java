/*
 * Sends a device's identifiers as a form-encoded POST through OkHttp without blocking the caller.
 * Failures are logged and responses are closed unread, so nothing is reported back.
 */
package com.miralio.util;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ServerUtilities
{
    private static final String TAG = "ServerUtilities";

    /**
     * Posts the user's device data to the given URL off the main thread; null values are left out.
     */
    public static void sendUserData(Context context, String ipAddress, String regId, String deviceModel,
                                    String packageName, String email, String url)
    {
        FormBody.Builder form = new FormBody.Builder();
        // Each pair is a field name and its value. A null value drops the field, so input that is
        // all null posts an empty form.
        String[][] fields = {{"ipAddress", ipAddress}, {"regId", regId}, {"deviceModel", deviceModel},
                {"packageName", packageName}, {"email", email}};
        for (String[] field : fields)
        {
            if (field[1] != null) form.add(field[0], field[1]);
        }
        new OkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).enqueue(new Callback()
        {
            @Override
            public void onFailure(Call call, IOException e)
            {
                Log.e(TAG, "sendUserData failed", e);
            }

            @Override
            public void onResponse(Call call, Response response)
            {
                // Closing the response releases its connection, since the body is never read.
                response.close();
            }
        });
    }
}
