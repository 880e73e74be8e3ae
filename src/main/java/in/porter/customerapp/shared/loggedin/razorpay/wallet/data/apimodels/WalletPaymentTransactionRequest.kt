/*
 * Serializable request body whose only field is the wallet payment amount, as a Double.
 */
package `in`.porter.customerapp.shared.loggedin.razorpay.wallet.data.apimodels

import kotlinx.serialization.Serializable

@Serializable
data class WalletPaymentTransactionRequest(
    val amount: Double
)
