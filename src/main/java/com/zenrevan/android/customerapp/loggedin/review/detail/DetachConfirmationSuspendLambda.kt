/*
 * Suspending extension that hands confirmation detachment to the interactor's router.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

internal suspend fun ReviewDetailInteractor.detachConfirmation() {
  router.detachConfirmation()
}
