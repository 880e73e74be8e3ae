/*
 * Serializable trip bill that holds the fare breakup as a list of component groups, the net fare,
 * optional extra charges and credits, and the amount payable.
 */
package `in`.porter.customerapp.shared.loggedin.entities.billdetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isTripFareRounded falls back to false when the JSON omits it.
 */
@Serializable
data class BillDetails(
    @SerialName("fare_breakup") val fareComponentLists: List<List<FareComponent>>,
    @SerialName("net_fare") val netFare: Double,
    @SerialName("previous_dues") val previousDues: Double?,
    @SerialName("porter_gold_fee") val porterGoldFees: Double?,
    @SerialName("porter_credits_applied") val prideFenApplied: Double?,
    @SerialName("amount_payable") val amountPayable: Double,
    @SerialName("is_trip_fare_rounded") val isTripFareRounded: Boolean = false
)
