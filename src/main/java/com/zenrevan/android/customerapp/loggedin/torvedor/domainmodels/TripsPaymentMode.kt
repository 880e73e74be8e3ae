package com.zenrevan.android.customerapp.loggedin.torvedor.domainmodels

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Represents the payment modes for trips flow.
 */
enum class TripsPaymentMode {
  /**
   * JSON carries the lowercase names in JsonProperty, not the Kotlin constant names, in both
   * directions.
   */
  @JsonProperty("cash") Cash,
  @JsonProperty("paytm") Paytm,
  @JsonProperty("business_account") BusinessAccount
}
