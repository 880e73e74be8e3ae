/*
 * Adapts the interactor's InitStep4 into a suspend function of a CoroutineScope, invoking the
 * result each call.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import kotlinx.coroutines.CoroutineScope

class ReviewDetailInit4Coroutine(
  private val interactor: ReviewDetailInteractor
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    interactor.InitStep4().invoke()
  }
}
