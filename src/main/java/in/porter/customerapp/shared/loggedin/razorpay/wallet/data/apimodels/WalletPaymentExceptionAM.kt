/*
 * Defines the closed set of wallet payment error kinds as serializable singletons: cancellation,
 * failure, failed signature check, and an Unknown fallback.
 */
package `in`.porter.customerapp.shared.loggedin.razorpay.wallet.data.apimodels

import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, kotlinx.serialization handles it polymorphically, telling each
 * object apart by its serial name.
 */
@Serializable
sealed class WalletPaymentExceptionAM {
    @Serializable
    object PaymentCancelled : WalletPaymentExceptionAM()

    @Serializable
    object PaymentFailed : WalletPaymentExceptionAM()

    @Serializable
    object SignatureCheckFailed : WalletPaymentExceptionAM()

    /** Fallback exception version when nothing is known*/
    @Serializable
    object Unknown : WalletPaymentExceptionAM()
}
