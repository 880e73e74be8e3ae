/*
 * Suspends the caller for 500 milliseconds, whatever Paytm connection status is passed in.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import kotlinx.coroutines.delay
import app.customer.PaytmWallet as PaytmConnectionStatus

internal class PaytmNotConnectedDelayAction() {
    suspend operator fun invoke(status: PaytmConnectionStatus) {
        delay(500)
    }
}
