/*
 * Suspending extension that constructs a fresh StepTwentySeven and invokes it once.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

internal suspend fun ReviewDetailInteractor.initStepTwentySeven() {
  StepTwentySeven().invoke()
}
