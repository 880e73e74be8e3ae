/*
 * Authenticated request that carries the name of the visited menu, which Jackson maps to the JSON
 * key menu_name, while mobile and auth token go to AuthenticatedRequest.
 */
package com.zenrevan.android.customerapp.loggedin.dalsatia

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.rest.request.AuthenticatedRequest

class MenuVisitedRequest @JsonCreator constructor(
  mobile: String,
  authToken: String,
  @JsonProperty("menu_name") @get:JsonProperty("menu_name") val menu: String
) : AuthenticatedRequest(mobile, authToken) {
  companion object
}
