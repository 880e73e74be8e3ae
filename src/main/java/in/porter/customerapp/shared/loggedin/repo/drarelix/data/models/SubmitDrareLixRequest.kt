/*
 * Serializable request that pairs an order's orderCrn with a DrareLix answer sent under the key
 * "feedback".
 */
package `in`.porter.customerapp.shared.loggedin.repo.drarelix.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubmitDrareLixRequest(
    @SerialName("order_crn")
    val orderCrn: String,
    @SerialName("feedback")
    val drareLix: DrareLix
)
