/*
 * Base for checked exceptions; it keeps the message in a field and returns that field from
 * getMessage.
 */
package com.alvotia.internal;

public abstract class SdkException extends Exception
{
    public final String message;

    public SdkException(String message)
    {
        super(message);
        this.message = message;
    }

    @Override
    public final String getMessage()
    {
        return message;
    }
}
