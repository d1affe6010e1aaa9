package com.miralio.helpers;

import android.content.Context;
import android.content.Intent;

import com.miralio.activities.preview.StageSplashActivity;
import com.miralio.interfaces.PreviewAPIService;
import com.miralio.models.IntroModel;
import com.miralio.models.MainModel;
import com.miralio.models.NavigationModel;
import com.miralio.models.ScreenModel;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

import retrofit2.Call;

/**
 * Fetches a previewed app's data from the preview server. The fetches block, so they run off the main
 * thread; each gives null when the server can't be reached.
 */
public class ApiRequestManager
{
    /**
     * One service serves every fetch this manager makes.
     */
    private PreviewAPIService previewAPIService;

    public ApiRequestManager(Context context, SharedPrefHelper sharedPrefHelper)
    {
        previewAPIService = new RequestHelper(context, sharedPrefHelper).getPreviewAPIService();
    }

    /**
     * The device's first non-loopback IPv4 address, read from its network interfaces without any
     * request.
     */
    public String getIPAddress()
    {
        try
        {
            // Interfaces are scanned in the order the system lists them and the first match wins,
            // so with several networks the result follows that order.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces()))
            {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses()))
                {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address)
                        return address.getHostAddress();
                }
            }
        } catch (SocketException e)
        {
            e.printStackTrace();
        }
        // Null when no interface has such an address or the listing fails.
        return null;
    }

    public MainModel getMainJSON(String userName)
    {
        return fetch(previewAPIService.getMain(userName));
    }

    public IntroModel getIntroJSON(String userName)
    {
        return fetch(previewAPIService.getIntro(userName));
    }

    public NavigationModel getNavigationJSON(String userName, Context context)
    {
        return fetch(previewAPIService.getNavigation(userName));
    }

    public ScreenModel getScreenJSON(String screenId, Context context)
    {
        return fetch(previewAPIService.getScreen(screenId));
    }

    /**
     * The intent of the preview splash with the app's main, intro and navigation data.
     */
    public Intent getStageSplashIntent(Context context, String userName)
    {
        // The three fetches run one after another on the calling thread, so this blocks for all of
        // them; a failed fetch leaves a null extra.
        Intent intent = new Intent(context, StageSplashActivity.class);
        intent.putExtra("liveObj", getMainJSON(userName));
        intent.putExtra("introObj", getIntroJSON(userName));
        intent.putExtra("navObj", getNavigationJSON(userName, context));
        return intent;
    }

    /**
     * execute() blocks. An HTTP error status gives a null body and a network failure gives null
     * too, so callers can't tell them apart.
     */
    private static <T> T fetch(Call<T> call)
    {
        try
        {
            return call.execute().body();
        } catch (IOException e)
        {
            e.printStackTrace();
            return null;
        }
    }
}
