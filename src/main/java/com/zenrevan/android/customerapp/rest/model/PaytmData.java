/*
 * Holds one connection flag stored under the is_connected JSON key.
 */
package com.zenrevan.android.customerapp.rest.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class PaytmData {
    /**
     * A final field with a literal value is a compile-time constant, so annotations may use it.
     */
    private final String connectedKey = "is_connected";
    private final boolean connected;

    @JsonCreator
    public PaytmData(
            @JsonProperty(connectedKey) boolean connected) {

        this.connected = connected;
    }

    @JsonProperty(connectedKey)
    public boolean isConnected() {
        return connected;
    }
}
