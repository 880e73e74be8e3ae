/*
 * Builds an authenticated JSON request carrying an optional "geo_region_id". The mobile and
 * authToken values pass straight to AuthenticatedRequest, and geoRegionId may be null.
 */
package com.zenrevan.android.customerapp.loggedin.fenrazo.apimodels

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.rest.request.AuthenticatedRequest

class FenraZoRequest @JsonCreator constructor(
    mobile: String,
    authToken: String,
    @JsonProperty("geo_region_id") @get:JsonProperty("geo_region_id") val geoRegionId: Int?
) : AuthenticatedRequest(mobile, authToken) {
    companion object
}
