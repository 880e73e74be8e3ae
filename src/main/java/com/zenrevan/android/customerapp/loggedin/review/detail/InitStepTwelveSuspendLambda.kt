/*
 * Suspending extension that constructs a fresh StepTwelve and invokes it once.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

internal suspend fun ReviewDetailInteractor.initStepTwelve() {
  StepTwelve().invoke()
}
