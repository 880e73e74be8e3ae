/*
 * Suspending block that removes the given value-added service. It updates the interactor's
 * services with false, then refreshes quotations with the same flag and service.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import kotlinx.coroutines.CoroutineScope
import app.order.vas.ValueAddedService

internal class RemoveLabourVasCoroutine(
  private val interactor: ReviewDetailInteractor,
  private val valueAddedService: ValueAddedService
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    interactor.updateValueAddedService(false, valueAddedService)
    interactor.refreshQuotations(false, valueAddedService)
  }
}
