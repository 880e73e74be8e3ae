/*
 * Links a customer uuid to the business account it belongs to and an admin flag, parsing the
 * nested business_account object into BusinessAccount through the annotated constructor.
 */
package com.zenrevan.android.customerapp.model

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

@StabilityInferred(parameters = 1)
data class BusinessCustomer @JsonCreator constructor(
  @JsonProperty("uuid") @get:JsonProperty("uuid") val uuid: String,
  @JsonProperty("business_account") @get:JsonProperty("business_account") val account: BusinessAccount,
  @JsonProperty("is_admin") @get:JsonProperty("is_admin") val isAdmin: Boolean
) {
  companion object
}
