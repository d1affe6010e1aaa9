/*
 * Holds the address of one image, filled from JSON by Gson and never changed.
 */
package com.miralio.models;

import java.io.Serializable;

public class ImageModel implements Serializable
{
    private String imageURL;

    public String getImageURL()
    {
        return imageURL;
    }
}
