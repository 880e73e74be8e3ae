/*
 * Fare estimate for a trip, made up of a whole-number amount, an optional total discount, the
 * payment mode, a can_change flag and credit info. Credit info is polymorphic: Jackson reads its
 * type property and picks one of three TripsCreditInfoAM subtypes, and only one of them carries an
 * amount.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.apimodels

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import com.zenrevan.android.customerapp.loggedin.torvedor.domainmodels.TripsPaymentMode

data class EstimatedFareDetailsAM @JsonCreator constructor(
  @param:JsonProperty("amount") @get:JsonProperty("amount") val amount: Int,
  @param:JsonProperty("total_discount") @get:JsonProperty("total_discount") val totalDiscount: Int?,
  @param:JsonProperty("payment_mode") @get:JsonProperty("payment_mode") val paymentMode: TripsPaymentMode,
  @param:JsonProperty("credit_info") @get:JsonProperty("credit_info") val creditInfo: TripsCreditInfoAM,
  @param:JsonProperty("can_change") @get:JsonProperty("can_change") val canChange: Boolean
) {
  /**
   * The subtype is chosen by the type string. For example, {"type":"applied","amount":50} becomes
   * Applied(50), and {"type":"not_applied"} maps to NotApplied. Setting visible = true keeps the
   * type property in the data the subtype sees instead of stripping it.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true)
  @JsonSubTypes(
    JsonSubTypes.Type(value = TripsCreditInfoAM.NotAvailable::class, name = "not_available"),
    JsonSubTypes.Type(value = TripsCreditInfoAM.NotApplied::class, name = "not_applied"),
    JsonSubTypes.Type(value = TripsCreditInfoAM.Applied::class, name = "applied")
  )
  sealed class TripsCreditInfoAM {
    @JsonTypeName(value = "not_available") object NotAvailable : TripsCreditInfoAM()
    @JsonTypeName(value = "not_applied") object NotApplied : TripsCreditInfoAM()
    @JsonTypeName(value = "applied") data class Applied @JsonCreator constructor(@param:JsonProperty("amount") @get:JsonProperty("amount") val amount: Int) : TripsCreditInfoAM() {
      companion object
    }
  }

  companion object
}
