/*
 * Bundles the region lookup reply: the matched region, vehicle settings, app settings, area
 * restrictions and an optional customer.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.rest.GeoRegion

class GeoRegionResponse @JsonCreator constructor(
    @JsonProperty("geo_region") @get:JsonProperty("geo_region") val geoRegion: GeoRegion?,
    @JsonProperty("vehicles") @get:JsonProperty("vehicles") val vehicleConfig: VehicleConfig,
    @JsonProperty("app_config") @get:JsonProperty("app_config") val appConfig: AppConfig,
    @JsonProperty("restrictions") @get:JsonProperty("restrictions") val restrictions: List<RestrictionApiModel>,
    @JsonProperty("customer") @get:JsonProperty("customer") val customer: Customer?
) {
    /**
     * Copied once from customer during construction, so it is null whenever customer is null;
     * JsonIgnore keeps it out of JSON in both directions.
     */
    @JsonIgnore
    val accountHistory: AccountHistory? = customer?.accountHistory

    companion object
}
