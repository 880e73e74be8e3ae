/*
 * Models one area restriction received as JSON: a polygon, the kind of stop it limits, a start and
 * end minute value, a message for the user and the vehicle ids it covers.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.zenrevan.android.customerapp.instrumentation.geometry.PolygonDeserializer
import org.locationtech.jts.geom.Polygon

/**
 * The polygon value is turned into a JTS Polygon by PolygonDeserializer instead of Jackson's
 * default binding.
 */
class RestrictionApiModel @JsonCreator constructor(
    @JsonProperty("id") @get:JsonProperty("id") val id: Int,
    @JsonProperty("polygon") @JsonDeserialize(using = PolygonDeserializer::class) @get:JsonProperty("polygon") val polygon: Polygon,
    @JsonProperty("restriction_type") @get:JsonProperty("restriction_type") val restrictionType: RestrictionType,
    @JsonProperty("start_minutes") @get:JsonProperty("start_minutes") val startMinutes: Int,
    @JsonProperty("end_minutes") @get:JsonProperty("end_minutes") val endMinutes: Int,
    @JsonProperty("message") @get:JsonProperty("message") val message: Message,
    @JsonProperty("vehicle_ids") @get:JsonProperty("vehicle_ids") val vehicleIds: List<Int>
) {

    /**
     * By default Jackson matches restriction_type by constant name, so the JSON text must be
     * exactly Pickup, Drop or Both; any other value makes parsing fail.
     */
    enum class RestrictionType {
        Pickup,
        Drop,
        Both
    }

    companion object

    class Message @JsonCreator constructor(
        @JsonProperty("title") @get:JsonProperty("title") val title: String,
        @JsonProperty("message") @get:JsonProperty("message") val message: String
    ) {
        companion object
    }
}
