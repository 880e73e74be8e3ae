package com.zenrevan.android.customerapp.loggedin.review

/**
 * Whether the Paytm wallet can pay for a booking, and if not, why.
 */
sealed class PaytmWalletStatus {
    object Available : PaytmWalletStatus()

    sealed class Unavailable : PaytmWalletStatus() {
        object Disabled : Unavailable()
        object NotConnected : Unavailable()
        data class InsufficientBalance(val minAmount: Double) : Unavailable()
    }
}
