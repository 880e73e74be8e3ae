/*
 * Suspending block, run with a coroutine scope, that forwards the deep link string and parameter
 * map fixed at construction to the interactor's listener.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import kotlinx.coroutines.CoroutineScope

internal class DeepLinkCoroutine(
  private val interactor: ReviewDetailInteractor,
  private val deepLink: String,
  private val params: Map<String, String>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    interactor.listener.handleDeepLink(deepLink, params)
  }
}
