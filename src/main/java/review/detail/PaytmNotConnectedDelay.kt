/*
 * Suspends the calling coroutine for 500 milliseconds, and can be cancelled like any delay.
 */
package review.detail

import app.customer.PaytmWallet
import kotlinx.coroutines.delay

suspend fun paytmNotConnectedDelay(wallet: PaytmWallet) = delay(500L)
