/*
 * Converts each API-model WalletPaymentTransactionExceptionAM case to its one-to-one
 * WalletPaymentTransactionException counterpart.
 */
package walletpayment

import `in`.porter.customerapp.shared.loggedin.razorpay.wallet.data.apimodels.WalletPaymentTransactionExceptionAM
import `in`.porter.customerapp.shared.loggedin.razorpay.wallet.models.WalletPaymentTransactionException

fun mapToRazorpayOrderException(response: WalletPaymentTransactionExceptionAM): WalletPaymentTransactionException {
    // The when has no else branch, so it compiles only while these four cases cover every subtype,
    // and a new subtype must get a branch here. CreateRazorpayOrderFailed maps to
    // RazorpayOrderFailed and Unknown maps to UnknownError; these are the only names that differ.
    return when (response) {
        is WalletPaymentTransactionExceptionAM.CreateRazorpayOrderFailed -> {
            WalletPaymentTransactionException.RazorpayOrderFailed
        }
        is WalletPaymentTransactionExceptionAM.PaymentAlreadyDone -> {
            WalletPaymentTransactionException.PaymentAlreadyDone
        }
        is WalletPaymentTransactionExceptionAM.SimilarPaymentDone -> {
            WalletPaymentTransactionException.SimilarPaymentDone
        }
        is WalletPaymentTransactionExceptionAM.Unknown -> {
            WalletPaymentTransactionException.UnknownError
        }
    }
}
