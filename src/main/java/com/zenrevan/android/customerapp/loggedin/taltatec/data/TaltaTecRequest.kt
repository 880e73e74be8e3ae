/*
 * A request body that adds a numeric campaign_id and a string order_id to the mobile number and
 * auth token held by AuthenticatedRequest; Jackson uses those names for both reading and writing.
 */
package com.zenrevan.android.customerapp.loggedin.taltatec.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.rest.request.AuthenticatedRequest

class TaltaTecRequest @JsonCreator constructor(
  mobile: String,
  authToken: String,

  @JsonProperty("campaign_id") @get:JsonProperty("campaign_id") val campaignId: Int,
  @JsonProperty("order_id") @get:JsonProperty("order_id") val orderId: String

) : AuthenticatedRequest(mobile, authToken) {

  companion object {
  }
}
