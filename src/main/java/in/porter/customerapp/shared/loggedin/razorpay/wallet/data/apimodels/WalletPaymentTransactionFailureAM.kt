/*
 * Wraps a wallet payment transaction error kind carried in the "error_type" field.
 */
package `in`.porter.customerapp.shared.loggedin.razorpay.wallet.data.apimodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If the payload omits "error_type", the exception decodes as Unknown.
 */
@Serializable
internal data class WalletPaymentTransactionFailureAM(
    @SerialName("error_type")
    val exception: WalletPaymentTransactionExceptionAM = WalletPaymentTransactionExceptionAM.Unknown
)
