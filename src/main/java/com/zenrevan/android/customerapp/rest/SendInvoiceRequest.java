/*
 * Request body asking for an order's invoice to be sent to an email address, with the mobile,
 * version and auth token passed up to AuthenticatedRequest. The annotated constructor and getters
 * tie the fields to the JSON keys order_id and email.
 */
package com.zenrevan.android.customerapp.rest;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class SendInvoiceRequest extends AuthenticatedRequest {

    private String orderId;
    private String email;

    @JsonCreator
    public SendInvoiceRequest(@JsonProperty("mobile") String mobile,
                              @JsonProperty("version") int version,
                              @JsonProperty("auth_token") String authToken,
                              @JsonProperty("order_id") String orderId,
                              @JsonProperty("email") String email) {
        super(mobile, version, authToken);
        this.orderId = orderId;
        this.email = email;
    }

    @JsonProperty("email")
    public String getEmail() {
        return email;
    }

    @JsonProperty("order_id")
    public String getOrderId() {
        return orderId;
    }
}
