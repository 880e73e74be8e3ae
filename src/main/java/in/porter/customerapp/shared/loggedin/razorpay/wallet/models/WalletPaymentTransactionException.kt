/*
 * Sealed set of wallet transaction errors; each case is a stateless singleton object, so callers
 * match it by type.
 */
package `in`.porter.customerapp.shared.loggedin.razorpay.wallet.models

sealed class WalletPaymentTransactionException: Exception() {
    object PaymentAlreadyDone : WalletPaymentTransactionException()
    object SimilarPaymentDone : WalletPaymentTransactionException()
    object RazorpayOrderFailed : WalletPaymentTransactionException()

    object UnknownError : WalletPaymentTransactionException()
}
