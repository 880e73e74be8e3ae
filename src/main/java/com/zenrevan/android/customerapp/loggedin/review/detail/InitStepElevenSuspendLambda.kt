/*
 * Suspending extension that constructs a fresh StepEleven and invokes it once.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

internal suspend fun ReviewDetailInteractor.initStepEleven() {
  StepEleven().invoke()
}
