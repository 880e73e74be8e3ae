/*
 * Serializable bill-detail model pairing an is_cancellable flag with a list of PorterGoldBenefit
 * entries; both keys are required, since neither has a default.
 */
package `in`.porter.customerapp.shared.loggedin.entities.billdetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PorterGoldDetails(
    @SerialName("is_cancellable")
    val isCancellable: Boolean,
    @SerialName("benefits")
    val benefits: List<PorterGoldBenefit>,
)
