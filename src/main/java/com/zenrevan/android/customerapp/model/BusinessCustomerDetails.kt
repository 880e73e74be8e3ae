/*
 * Bundles a BusinessCustomer with its BusinessCustomerEligibility and an amount held as a Double,
 * mapping the JSON key business_customer to the shorter property name customer.
 */
package com.zenrevan.android.customerapp.model

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

@StabilityInferred(parameters = 1)
data class BusinessCustomerDetails @JsonCreator constructor(
  @JsonProperty("business_customer") @get:JsonProperty("business_customer") val customer: BusinessCustomer,
  @JsonProperty("eligibility") @get:JsonProperty("eligibility") val eligibility: BusinessCustomerEligibility,
  @JsonProperty("amount") @get:JsonProperty("amount") val amount: Double
) {
  companion object
}
