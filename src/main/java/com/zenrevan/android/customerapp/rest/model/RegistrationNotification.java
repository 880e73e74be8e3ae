/*
 * Notification subtype with type id registration that adds no fields; Jackson builds it from
 * notificationType and message_id and hands both straight to the superclass.
 */
package com.zenrevan.android.customerapp.rest.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("registration")
public class RegistrationNotification extends Notification {
    @JsonCreator
    public RegistrationNotification(
            @JsonProperty("notificationType") Type type,
            @JsonProperty("message_id") int messageId) {
        super(type, messageId);
    }
}
