/*
 * Holds one waypoint's type and address, read from JSON and written back to it.
 */
package com.zenrevan.android.customerapp.rest.model.notification

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The address getter's JsonProperty has no name, so the property name "address" is used, which
 * matches the key the constructor reads.
 */
@StabilityInferred(parameters = 1)
data class LocationDetails(
    @param:JsonProperty("waypoint_type") @get:JsonProperty("waypoint_type") val waypointType: String,
    @param:JsonProperty("address") @get:JsonProperty val address: String
)
