/*
 * Models an order tracking notification that pairs a stop vicinity (accept, pickup, waypoint or
 * dropoff, with a radius config) with an enter or exit event, built by Jackson from an
 * order_tracking_event payload. The vicinity and the event are each polymorphic: the type property
 * in each nested JSON object picks a sealed subclass, whose creator constructor then receives
 * location and the other fields. The kind names are recovered from the Kotlin class through
 * vicinityName and eventName and joined into vicinityEventName.
 */
package com.zenrevan.android.customerapp.rest.model.notification

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import com.zenrevan.android.customerapp.model.PorterLocation

/**
 * Notifications to specify vicinity and the event involved
 * Eg: when the driver has reached the pick-up or drop-off.
 */
@JsonTypeName("order_tracking_event")
data class OrderVicinityEventNotification @JsonCreator constructor(
    @JsonProperty("message_id")
    override val messageId: Int,
    @JsonProperty("order_crn")
    val orderId: String,
    @JsonProperty("driver_name")
    val driverName: String,
    @JsonProperty("vicinity")
    val vicinity: Vicinity,
    @JsonProperty("event")
    val event: Event,
    @JsonProperty("expiry_ts")
    val expiryTs: Long
) : Notification(messageId = messageId) {

    @JsonSubTypes(
        JsonSubTypes.Type(name = "ACCEPT", value = Vicinity.AcceptVicinity::class),
        JsonSubTypes.Type(name = "PICKUP", value = Vicinity.PickUpVicinity::class),
        JsonSubTypes.Type(name = "WAYPOINT", value = Vicinity.WayPointVicinity::class),
        JsonSubTypes.Type(name = "DROPOFF", value = Vicinity.DropOffVicinity::class)
    )
    /**
     * visible = true leaves the type property readable after it selects the class, though no
     * subclass creator reads it; for example, type WAYPOINT yields WayPointVicinity, which also
     * reads seq_num.
     */
    @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME, visible = true)
    sealed class Vicinity(
        @JsonProperty("location")
        open val location: PorterLocation,
        @JsonProperty("config")
        open val config: VicinityConfig
    ) {
        /**
         * Used by the BE to identify which type it is
         */
        @JsonTypeName("ACCEPT")
        class AcceptVicinity @JsonCreator constructor(
            @JsonProperty("location")
            override val location: PorterLocation,
            @JsonProperty("config")
            override val config: VicinityConfig
        ) : Vicinity(location, config)

        @JsonTypeName("PICKUP")
        class PickUpVicinity @JsonCreator constructor(
            @JsonProperty("location")
            override val location: PorterLocation,
            @JsonProperty("config")
            override val config: VicinityConfig
        ) : Vicinity(location, config)

        /**
         * Unlike the other three vicinities this is a data class, so two waypoints compare equal
         * by location, config and sequence, while the others compare by identity.
         */
        @JsonTypeName("WAYPOINT")
        data class WayPointVicinity @JsonCreator constructor(
            @JsonProperty("location")
            override val location: PorterLocation,
            @JsonProperty("config")
            override val config: VicinityConfig,
            @JsonProperty("seq_num")
            val sequence: Int
        ) : Vicinity(location, config)

        @JsonTypeName("DROPOFF")
        class DropOffVicinity @JsonCreator constructor(
            @JsonProperty("location")
            override val location: PorterLocation,
            @JsonProperty("config")
            override val config: VicinityConfig
        ) : Vicinity(location, config)

        /**
         * Nested here only for scoping; it is not a Vicinity subtype, so it needs no type
         * property.
         */
        data class VicinityConfig @JsonCreator constructor(
            @JsonProperty("radius")
            val radius: Int
        )

        /**
         * The when is exhaustive over the sealed subclasses, so a new subtype will not compile
         * until it gets a name here; the strings repeat the JsonTypeName values and must be kept
         * in step by hand.
         */
        val vicinityName: String
            get() = when (this) {
                is AcceptVicinity -> "ACCEPT"
                is PickUpVicinity -> "PICKUP"
                is WayPointVicinity -> "WAYPOINT"
                is DropOffVicinity -> "DROPOFF"
            }

        companion object
    }

    @JsonSubTypes(
        JsonSubTypes.Type(name = "ENTER", value = Event.EnterEvent::class),
        JsonSubTypes.Type(name = "EXIT", value = Event.ExitEvent::class)
    )
    @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME, visible = true)
    sealed class Event(
        @JsonProperty("location")
        open val location: PorterLocation,
        @JsonProperty("ts")
        open val ts: Long
    ) {

        @JsonTypeName("ENTER")
        class EnterEvent @JsonCreator constructor(
            @JsonProperty("location")
            override val location: PorterLocation,
            @JsonProperty("ts")
            override val ts: Long
        ) : Event(location, ts)

        @JsonTypeName("EXIT")
        class ExitEvent @JsonCreator constructor(
            @JsonProperty("location")
            override val location: PorterLocation,
            @JsonProperty("ts")
            override val ts: Long
        ) : Event(location, ts)

        /**
         * Derived from the Kotlin class rather than the incoming JSON type string, matching the
         * ENTER and EXIT names registered above.
         */
        val eventName: String
            get() = when (this) {
                is EnterEvent -> "ENTER"
                is ExitEvent -> "EXIT"
            }

        companion object
    }

    /**
     * Joins both names with an underscore, so a PickUpVicinity with an ExitEvent gives
     * PICKUP_EXIT.
     */
    val vicinityEventName: String
        get() = "${vicinity.vicinityName}_${event.eventName}"

    companion object
}
