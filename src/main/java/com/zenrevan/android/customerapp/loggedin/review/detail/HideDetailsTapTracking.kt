/*
 * When invoked, reports a hide-details tap at the stored position to the interactor's analytics;
 * the scope argument is unused.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import kotlinx.coroutines.CoroutineScope

class HideDetailsTapTracking(
    private val interactor: ReviewDetailInteractor,
    private val position: Int
) {

    suspend operator fun invoke(scope: CoroutineScope): Unit =
        interactor.analytics.trackHideDetailsClick(position)
}
