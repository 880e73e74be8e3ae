/*
 * Request body reporting an event on a message, identified by message_id and message_type, on top
 * of the mobile, version and auth token that AuthenticatedRequest receives. Jackson reads it
 * through the annotated constructor and writes it through the annotated getters.
 */
package com.zenrevan.android.customerapp.rest.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.customerapp.rest.AuthenticatedRequest;

public class DalraNiaRequest extends AuthenticatedRequest {
    private final int messageId;
    private final String messageType;
    private final EventType eventType;

    @JsonCreator
    public DalraNiaRequest(@JsonProperty("mobile") String mobile,
                                       @JsonProperty("version") int version,
                                       @JsonProperty("auth_token") String authToken,
                                       @JsonProperty("message_id") int messageId,
                                       @JsonProperty("message_type") String messageType,
                                       @JsonProperty("event_type") EventType eventType) {
        super(mobile, version, authToken);
        this.messageId = messageId;
        this.messageType = messageType;
        this.eventType = eventType;
    }

    @JsonProperty("event_type")
    public EventType getEventType() {
        return eventType;
    }

    @JsonProperty("message_id")
    public int getMessageId() {
        return messageId;
    }

    @JsonProperty("message_type")
    public String getMessageType() {
        return messageType;
    }

    /**
     * Jackson's default enum handling uses the constant name, so event_type is written and read as
     * one of these four lowercase words, such as clicked, and any other string fails to map.
     */
    public enum EventType {
        expired, displayed, clicked, discarded
    }
}
