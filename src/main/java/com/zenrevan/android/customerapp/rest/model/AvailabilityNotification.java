/*
 * Holds a notification with type id vehicle_availability plus a title and message read from the
 * short JSON keys pt and pm; type and message id go to the superclass.
 */
package com.zenrevan.android.customerapp.rest.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("vehicle_availability")
public class AvailabilityNotification extends Notification {
    private final String title;
    private final String message;

    @JsonCreator
    public AvailabilityNotification(
            @JsonProperty("notificationType") Type type,
            @JsonProperty("message_id") int messageId,
            @JsonProperty("pt") String title,
            @JsonProperty("pm") String message) {
        super(type, messageId);
        this.title = title;
        this.message = message;
    }

    /**
     * Getters reuse pt and pm, so serializing keeps the keys it was read with.
     */
    @JsonProperty("pt")
    public String getTitle() {
        return title;
    }

    @JsonProperty("pm")
    public String getMessage() {
        return message;
    }
}
