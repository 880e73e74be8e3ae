/*
 * Wraps a wallet payment error kind decoded from the "error_type" field.
 */
package `in`.porter.customerapp.shared.loggedin.razorpay.wallet.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When "error_type" is absent, decoding falls back to Unknown.
 */
@Serializable
internal data class WalletPaymentFailureAM(
    @SerialName("error_type")
    val exception: WalletPaymentExceptionAM = WalletPaymentExceptionAM.Unknown
)
