/*
 * Suspending extension that constructs a fresh StepTen and invokes it once.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

internal suspend fun ReviewDetailInteractor.initStepTen() {
  StepTen().invoke()
}
