/*
 * Builds the body asking for drivers near a point, scoped to a region and a list of vehicle ids,
 * with credentials from a CustomerAuth.
 */
package com.zenrevan.android.customerapp.rest.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.model.CustomerAuth

/**
 * latitude and longitude are sent under the short keys "lat" and "long". vehicleIds is non-null,
 * so pass an empty list rather than null.
 */
class NearbyDriversRequest @JsonCreator constructor(
    customerAuth: CustomerAuth,
    @JsonProperty("lat") @get:JsonProperty("lat") val latitude : Double,
    @JsonProperty("long") @get:JsonProperty("long") val longitude : Double,
    @JsonProperty("geo_region_id") @get:JsonProperty("geo_region_id") val geoRegionId : Int,
    @JsonProperty("vehicle_ids") @get:JsonProperty("vehicle_ids") val vehicleIds : List<Int>
) : AuthenticatedRequest(customerAuth.mobile, customerAuth.authToken) {
    /**
     * Empty companion that gives companion extension functions a receiver, callable as
     * NearbyDriversRequest.someName(...).
     */
    companion object
}
