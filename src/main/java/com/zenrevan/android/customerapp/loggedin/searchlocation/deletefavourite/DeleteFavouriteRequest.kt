/*
 * Defines an authenticated request carrying a single uuid, which Jackson reads and writes under
 * the key "uuid"; mobile and auth token go to the base request.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation.deletefavourite

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.rest.request.AuthenticatedRequest

internal class DeleteFavouriteRequest @JsonCreator constructor(
  mobile: String,
  authToken: String,
  @JsonProperty("uuid") @get:JsonProperty("uuid") val uuid: String
) : AuthenticatedRequest(mobile, authToken) {
  companion object
}
