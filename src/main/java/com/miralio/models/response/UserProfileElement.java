package com.miralio.models.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One field of the profile update form; subType names its kind, value holds the user's input and
 * options the choices of a selection.
 */
public class UserProfileElement implements Serializable
{
    /**
     * Public but set only by the constructor.
     */
    public String subType;
    private String title;
    private String value;
    private ArrayList<String> options;

    public UserProfileElement(String subType, String title, String value, ArrayList<String> options)
    {
        this.subType = subType;
        this.title = title;
        this.value = value;
        this.options = options;
    }

    public String getTitle()
    {
        return title;
    }

    public String getValue()
    {
        return value;
    }

    /**
     * The one field the form changes; each edit replaces the input.
     */
    public void setValue(String value)
    {
        this.value = value;
    }

    public ArrayList<String> getOptions()
    {
        return options;
    }
}
