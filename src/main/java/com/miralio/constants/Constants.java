/*
 * Holds the server addresses, social profile names and menu type codes that the rest of the app
 * shares.
 */
package com.miralio.constants;

public class Constants
{
    /**
     * The preview server; the system property "miralio.preview.url" points the app at another one.
     */
    public static final String PREVIEW_BASE_URL = System.getProperty("miralio.preview.url", "https://preview.miralio.com/");
    /**
     * Evaluated once when the class is initialised, so the system property must be set before
     * Constants is first touched. Its value must end with "/" because the path is appended
     * directly.
     */
    public static final String PREVIEW_LOGIN_LOG_URL = PREVIEW_BASE_URL + "api/preview/log";

    public static final String MiraLio_SignUpURL = "https://www.miralio.com/signup";
    public static final String MiraLio_FacebookName = "miralio";
    public static final String MiraLio_TwitterName = "miralio";
    public static final String MiraLio_GooglePlusID = "+MiraLio";
    public static final String MiraLio_LinkedinURL = "https://www.linkedin.com/company/miralio";
    public static final String MiraLio_InstagramName = "miralio";

    /**
     * Compared against the "menuType" extra in MenuActivity, where only MENU_TYPE_GRID gives two
     * columns.
     */
    public static final int MENU_TYPE_LIST = 0;
    public static final int MENU_TYPE_GRID = 1;
}
