/*
 * Maps each WalletPaymentExceptionAM case to a UiState: PaymentFailed to Loading,
 * SignatureCheckFailed to Failed, PaymentCancelled to Initial and Unknown to Ready. There is no
 * else branch, so a new subtype needs a branch here.
 */
package walletpayment

import `in`.porter.customerapp.shared.loggedin.razorpay.wallet.data.apimodels.WalletPaymentExceptionAM
import uistate.UiState

fun mapToWalletPaymentException(response: WalletPaymentExceptionAM): UiState {
    return when (response) {
        is WalletPaymentExceptionAM.PaymentFailed -> {
            UiState.Loading
        }
        is WalletPaymentExceptionAM.SignatureCheckFailed -> {
            UiState.Failed
        }
        is WalletPaymentExceptionAM.PaymentCancelled -> {
            UiState.Initial
        }
        is WalletPaymentExceptionAM.Unknown -> {
            UiState.Ready
        }
    }
}
