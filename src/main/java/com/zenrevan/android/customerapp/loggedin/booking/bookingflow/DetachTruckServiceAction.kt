/*
 * Suspend callable that asks the interactor's router to detach the truck service.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

class DetachTruckServiceAction(
    private val interactor: BookingFlowInteractor,
) {

  suspend operator fun invoke() {
    interactor.router.detachTruckService()
  }
}
