/*
 * Turns a failed Retrofit response into a checked exception that holds the HTTP status code and an
 * error text. The text is read from the JSON error body as an ErrorResponse. If reading or parsing
 * throws an IOException, the failure is reported and logged and the caller-given default text is
 * used instead.
 */
package com.zenrevan.android.customerapp.rest.Retrofit;

import app.common2.JsonSerializer;

import retrofit2.Response;

import android.util.Log;

import com.zenrevan.android.customerapp.rest.ErrorResponse;

import errors.ErrorReporter;

import java.io.IOException;

public class ServerException extends Exception {

    public String errorMessage;
    public final int code;

    public ServerException(Response<?> response, JsonSerializer mapper, String defaultErrorMsg) {
        // The superclass message becomes "HTTP <code> <reason>", such as "HTTP 404 Not Found", but
        // the getMessage override returns errorMessage instead.
        super(httpMessage(response));
        code = response.code();
        String errorJson = null;
        try {
            errorJson = response.errorBody().string();
            this.errorMessage = mapper.fromString(errorJson, ErrorResponse.class).getError();
        } catch (IOException e) {
            ErrorReporter.onError(e);
            Log.i("HaulixLog.CustomerApp.ServerException",
                    "Failed to parse error response: " + errorJson, e);
            this.errorMessage = defaultErrorMsg;
        }
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return errorMessage;
    }

    // Null check has to run before the super constructor call.
    private static String httpMessage(Response<?> response) {
        if (response == null) throw new NullPointerException("response == null");
        return "HTTP " + response.code() + " " + response.message();
    }
}
