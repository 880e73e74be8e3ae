/*
 * Suspending block, run with a coroutine scope, that passes the consent flag fixed at construction
 * to the interactor's presenter for initialisation.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import kotlinx.coroutines.CoroutineScope

internal class InitWhatsAppConsentCoroutine(
  private val interactor: ReviewDetailInteractor,
  private val consent: Boolean
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    interactor.presenter.initWhatsAppConsent(consent)
  }
}
