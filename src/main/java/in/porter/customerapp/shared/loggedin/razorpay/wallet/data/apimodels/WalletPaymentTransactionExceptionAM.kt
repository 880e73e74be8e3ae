package `in`.porter.customerapp.shared.loggedin.razorpay.wallet.data.apimodels

import kotlinx.serialization.Serializable

@Serializable
sealed class WalletPaymentTransactionExceptionAM {
    @Serializable
    object CreateRazorpayOrderFailed : WalletPaymentTransactionExceptionAM()

    @Serializable
    object SimilarPaymentDone : WalletPaymentTransactionExceptionAM()

    /** If previous payment is already done*/
    @Serializable
    object PaymentAlreadyDone : WalletPaymentTransactionExceptionAM()

    /** Fallback exception version when nothing is known*/
    @Serializable
    object Unknown : WalletPaymentTransactionExceptionAM()
}
