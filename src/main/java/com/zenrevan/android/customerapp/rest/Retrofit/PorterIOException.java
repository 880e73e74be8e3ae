/*
 * An IOException that passes its message and cause to the superclass and also keeps the message in
 * a public final field, which getMessage returns.
 */
package com.zenrevan.android.customerapp.rest.Retrofit;

import java.io.IOException;

public class PorterIOException extends IOException {

    public final String message;

    public PorterIOException(String message, Throwable cause) {
        super(message, cause);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
