package `in`.porter.customerapp.shared.loggedin.rateorder.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * eldaRen keeps its nesting. Each inner list is a separate group, in JSON array order.
 */
@Serializable
data class CompletedFareDetailsAM(
    @SerialName("breakup_details")
    val eldaRen: List<List<FareDetail>>,
    @SerialName("total_detail")
    val totalDetail: FareDetail,
)
