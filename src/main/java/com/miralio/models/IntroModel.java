package com.miralio.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The previewed app's intro pages.
 */
public class IntroModel implements Serializable
{
    /**
     * Null when the reply JSON has no pages field, since Gson leaves missing fields unset.
     */
    private ArrayList<ImageModel> pages;

    public ArrayList<ImageModel> getPages()
    {
        return pages;
    }
}
