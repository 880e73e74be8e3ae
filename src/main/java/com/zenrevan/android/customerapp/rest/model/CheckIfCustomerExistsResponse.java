/*
 * Holds the exists flag of a JSON response; the constructor and isExists both use the key exists,
 * so it is read and written under one name.
 */
package com.zenrevan.android.customerapp.rest.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class CheckIfCustomerExistsResponse {

    private boolean exists;

    @JsonCreator
    public CheckIfCustomerExistsResponse(@JsonProperty("exists") boolean exists) {
        this.exists = exists;
    }

    @JsonProperty("exists")
    public boolean isExists() {
        return exists;
    }
}
