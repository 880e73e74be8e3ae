/*
 * Ignores each emitted value and, on every emission, asks the interactor's router to clear back to
 * home.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

import kotlinx.coroutines.flow.FlowCollector

class ClearTillHomeCollector(
    private val interactor: BookingFlowInteractor,
) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    interactor.router.clearTillHome()
  }
}
