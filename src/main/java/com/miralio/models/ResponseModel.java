package com.miralio.models;

import java.io.Serializable;

/**
 * A preview server reply: whether the request was accepted, and its message.
 */
public class ResponseModel implements Serializable
{
    /**
     * False when missing from the reply, so a missing status reads as refused.
     */
    private boolean status;
    private String message;

    public boolean isStatus()
    {
        return status;
    }

    public String getMessage()
    {
        return message;
    }
}
