/*
 * Declares the preview server's calls as Retrofit methods. Paths are relative to the base URL, and
 * a returned Call does nothing until it is executed.
 */
package com.miralio.interfaces;

import com.miralio.models.IntroModel;
import com.miralio.models.LoginModel;
import com.miralio.models.MainModel;
import com.miralio.models.NavigationModel;
import com.miralio.models.ResponseModel;
import com.miralio.models.ScreenModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The preview server's API.
 */
public interface PreviewAPIService
{
    /**
     * A form-encoded POST, so the email and password go in the request body, not in the URL.
     */
    @FormUrlEncoded
    @POST("api/preview/login")
    Call<LoginModel> loginByEmail(@Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/preview/forgot-password")
    Call<ResponseModel> forgotPassword(@Field("email") String email);

    /**
     * The user name goes into the query string as userName, and Gson turns the reply JSON into the
     * model.
     */
    @GET("api/preview/main")
    Call<MainModel> getMain(@Query("userName") String userName);

    @GET("api/preview/intro")
    Call<IntroModel> getIntro(@Query("userName") String userName);

    @GET("api/preview/navigation")
    Call<NavigationModel> getNavigation(@Query("userName") String userName);

    @GET("api/preview/screen")
    Call<ScreenModel> getScreen(@Query("id") String screenId);
}
