/*
 * Request for promotions that sends a nullable region id and a display density string, with
 * credentials handed to the authenticated base request.
 */
package com.zenrevan.android.customerapp.loggedin.booking.promotions

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.model.CustomerAuth
import com.zenrevan.android.customerapp.rest.request.AuthenticatedRequest

/**
 * customerAuth is a plain parameter, not a property, so only its mobile and authToken reach the
 * superclass.
 */
class PromotionsRequest @JsonCreator constructor(
  customerAuth: CustomerAuth,
  @JsonProperty("geo_region_id") @get:JsonProperty("geo_region_id") val geoRegionId: Int?,
  @JsonProperty("display_density") @get:JsonProperty("display_density") val displayDensity: String
) : AuthenticatedRequest(customerAuth.mobile, customerAuth.authToken) {
  companion object
}
