/*
 * Sealed hierarchy of wallet payment response failures, so a when over it can be exhaustive.
 */
package `in`.porter.customerapp.shared.loggedin.razorpay.wallet.models

import uistate.UiState

sealed class WalletPaymentResponseException : Exception() {
    data class Network(val throwable: Throwable) : WalletPaymentResponseException()
    /**
     * Server wraps a UiState, not a Throwable, unlike the other two cases.
     */
    data class Server(val exception: UiState) : WalletPaymentResponseException()
    data class Unknown(val throwable: Throwable) : WalletPaymentResponseException()
}
