/*
 * Holds the logout_success flag of a JSON response, which getLogoutSuccess reads back and writes
 * out under the same key.
 */
package com.zenrevan.android.customerapp.rest;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class LogoutResponse {
    private final boolean logoutSuccess;

    @JsonCreator
    public LogoutResponse(@JsonProperty("logout_success") boolean logoutSuccess) {
        this.logoutSuccess = logoutSuccess;

    }

    @JsonProperty("logout_success")
    public boolean getLogoutSuccess() {
        return logoutSuccess;
    }
}
