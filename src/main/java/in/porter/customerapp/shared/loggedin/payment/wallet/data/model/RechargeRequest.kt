/*
 * Serializable recharge body pairing an amount with a Purpose, which is encoded by its SerialName.
 */
package `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RechargeRequest(
    val amount: Double,
    val purpose: Purpose,
)
