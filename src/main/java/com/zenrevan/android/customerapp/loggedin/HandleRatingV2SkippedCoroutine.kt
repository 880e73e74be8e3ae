/*
 * Suspends until detachRateOrder(true) completes; the V2 twin of the skipped handler.
 */
package com.zenrevan.android.customerapp.loggedin

import kotlinx.coroutines.rx2.await

suspend fun LoggedInInteractor.handleRatingV2SkippedCoroutine() {
  detachRateOrder(true).await()
}
