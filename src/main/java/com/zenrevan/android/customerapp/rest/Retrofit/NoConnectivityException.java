/*
 * An IOException whose getMessage returns the message given at construction, kept in a public
 * final field.
 */
package com.zenrevan.android.customerapp.rest.Retrofit;

import java.io.IOException;

public class NoConnectivityException extends IOException {

    public final String message;

    public NoConnectivityException(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

}
