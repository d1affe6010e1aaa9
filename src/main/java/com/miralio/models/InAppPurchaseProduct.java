/*
 * An immutable record of one purchasable product. The price is kept as display text rather than a
 * number, so it is shown exactly as given.
 */
package com.miralio.models;

import java.io.Serializable;

public class InAppPurchaseProduct implements Serializable
{
    private String title;
    private String description;
    private String price;

    public InAppPurchaseProduct(String title, String description, String price)
    {
        this.title = title;
        this.description = description;
        this.price = price;
    }

    public String getTitle()
    {
        return title;
    }

    public String getDescription()
    {
        return description;
    }

    public String getPrice()
    {
        return price;
    }
}
