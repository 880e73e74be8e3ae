/*
 * Jackson builds these bill details from JSON, and toMP copies them into the shared BillDetails
 * entity. The fare breakup is a list of groups of fare components, and the conversion keeps the
 * groups and their order. The value read from "porter_credits_applied" is stored as
 * prideFenApplied.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * This class hold
 * bill details parameters
 */

class BillDetails @JsonCreator constructor(
  @get:JsonProperty("fare_breakup")
  @param:JsonProperty("fare_breakup")
  val fareBreakUp: List<List<FareComponent>>,
  @get:JsonProperty("net_fare")
  @param:JsonProperty("net_fare")
  val netFare: Double,
  @get:JsonProperty("previous_dues")
  @param:JsonProperty("previous_dues")
  val previousDues: Double?,
  @get:JsonProperty("porter_gold_fee")
  @param:JsonProperty("porter_gold_fee")
  val porterGoldFee: Double?,
  @get:JsonProperty("porter_credits_applied")
  @param:JsonProperty("porter_credits_applied")
  val prideFenApplied: Double?,
  @get:JsonProperty("amount_payable")
  @param:JsonProperty("amount_payable")
  val amountPayable: Double,
  @get:JsonProperty("is_trip_fare_rounded")
  @param:JsonProperty("is_trip_fare_rounded")
  val isTripFareRounded: Boolean
) {
  /**
   * The shared constructor takes its arguments by position, and several of them are Double?. If
   * the order of its parameters changes, values would swap without any compile error.
   */
  fun toMP(): `in`.porter.customerapp.shared.loggedin.entities.billdetails.BillDetails =
    `in`.porter.customerapp.shared.loggedin.entities.billdetails.BillDetails(
      fareBreakUp.map { fareComponent ->
        fareComponent.map {
          // Each FareComponent is converted by its own toMP, and each inner list keeps its size.
          it.toMP()
        }
      },
      netFare,
      previousDues,
      porterGoldFee,
      prideFenApplied,
      amountPayable,
      isTripFareRounded
    )

  companion object
}
