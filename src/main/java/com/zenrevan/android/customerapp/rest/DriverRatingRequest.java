/*
 * Carries a driver rating for an order as a JSON body, and hands the mobile, version and auth
 * token to AuthenticatedRequest. Jackson can build it through the annotated constructor and writes
 * it through the annotated getters. The JSON keys therefore come from the JsonProperty names, such
 * as order_id and reason_ids, not from the Java field names.
 */
package com.zenrevan.android.customerapp.rest;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class DriverRatingRequest extends AuthenticatedRequest {
    private final String orderId;
    private final float rating;
    private final List<Integer> reasonIds;
    private final String comment;

    @JsonCreator
    public DriverRatingRequest(@JsonProperty("mobile") String mobile,
                               @JsonProperty("version") int version,
                               @JsonProperty("auth_token") String authToken,
                               @JsonProperty("order_id") String orderId,
                               @JsonProperty("rating") float rating,
                               @JsonProperty("reason_ids") List<Integer> reasonIds,
                               @JsonProperty("comment") String comment) {
        super(mobile, version, authToken);
        this.orderId = orderId;
        this.rating = rating;
        // The list reference is kept as passed, so changes the caller makes to that list
        // afterwards appear in the request.
        this.reasonIds = reasonIds;
        this.comment = comment;
    }

    @JsonProperty("order_id")
    public String getOrderId() {
        return orderId;
    }

    @JsonProperty("rating")
    public float getRating() {
        return rating;
    }

    @JsonProperty("reason_ids")
    public List<Integer> getReasonIds() {
        return reasonIds;
    }

    @JsonProperty("comment")
    public String getComment() {
        return comment;
    }
}
