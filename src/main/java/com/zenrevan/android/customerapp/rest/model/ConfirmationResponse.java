/*
 * Maps a JSON object's message key to a single string set once in the constructor, which
 * getMessage returns under the same key.
 */
package com.zenrevan.android.customerapp.rest.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A message-only response object.
 */
public class ConfirmationResponse {
    private final String message;

    @JsonCreator
    public ConfirmationResponse(@JsonProperty("message") String message) {
        this.message = message;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }
}
