/*
 * Sealed wrapper of wallet transaction failures; Server nests a WalletPaymentTransactionException,
 * so handling a server error takes a second match.
 */
package `in`.porter.customerapp.shared.loggedin.razorpay.wallet.models

sealed class WalletTransactionException : Exception() {
    data class Network(val throwable: Throwable) : WalletTransactionException()
    data class Server(val exception: WalletPaymentTransactionException) : WalletTransactionException()
    data class Unknown(val throwable: Throwable) : WalletTransactionException()
}
