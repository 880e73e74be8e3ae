/*
 * Adapts the interactor's InitStep9 into a suspend function of a CoroutineScope, invoking the
 * result each call.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import kotlinx.coroutines.CoroutineScope

class ReviewDetailInit9Coroutine(
  private val interactor: ReviewDetailInteractor
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    interactor.InitStep9().invoke()
  }
}
