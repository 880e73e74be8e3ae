/*
 * Suspending block that adds a labour service: it first triggers back-press handling, then
 * converts the labour state into a value-added service and updates the interactor's services with
 * it.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail

import kotlinx.coroutines.CoroutineScope
import app.booking.options.VasState as LabourService
import app.booking.options.toValueAddedService

internal class LabourVasAdditionRequestJob(
  private val interactor: ReviewDetailInteractor,
  private val labourService: LabourService
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    interactor.uiUtility.backPressed()
    val labourVas = labourService.toValueAddedService()
    interactor.updateValueAddedService(true, labourVas)
    // Quotations are refreshed after that update, with the same converted service and the flag
    // true.
    interactor.refreshQuotations(true, labourVas)
  }
}
