/*
 * Builds a fresh MaybeScrollToRevealSelection object and invokes it, once per call.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental

suspend fun initStep3(interactor: RentalInteractor) {
  com.zenrevan.android.customerapp.loggedin.review.rental.MaybeScrollToRevealSelection().invoke()
}
