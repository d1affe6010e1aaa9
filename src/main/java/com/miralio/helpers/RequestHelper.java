/*
 * Builds the Retrofit client for the preview API, which converts JSON replies with Gson.
 */
package com.miralio.helpers;

import android.content.Context;

import com.miralio.constants.Constants;
import com.miralio.interfaces.PreviewAPIService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RequestHelper
{
    public RequestHelper(Context context, SharedPrefHelper sharedPrefHelper)
    {
    }

    public PreviewAPIService getPreviewAPIService()
    {
        // Each call builds a new Retrofit instance, and baseUrl throws if the URL does not end in
        // "/".
        return new Retrofit.Builder()
                .baseUrl(Constants.PREVIEW_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PreviewAPIService.class);
    }
}
