/*
 * Bill summary decoded from snake_case JSON keys: a required nested fare breakup list plus
 * optional amounts.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing amount keys decode as null via defaults; a missing fare_breakup key makes decoding fail.
 */
@Serializable
data class BillDetailsAM(
    @SerialName("fare_breakup")
    val fareBreakup: List<List<FareBreakupItemAM>>,
    @SerialName("net_fare")
    val netFare: Double? = null,
    @SerialName("previous_dues")
    val previousDues: Double? = null,
    @SerialName("porter_gold_fee")
    val porterGoldFee: Double? = null,
    @SerialName("porter_credits_applied")
    val prideFenApplied: Double? = null,
    @SerialName("amount_payable")
    val amountPayable: Double? = null
)
