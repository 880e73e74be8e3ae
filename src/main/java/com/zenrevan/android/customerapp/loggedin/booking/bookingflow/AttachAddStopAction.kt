/*
 * Wraps the add-stop navigation step as a suspend callable, so the stored parameters are applied
 * only when the step runs.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

import app.addstop.AddStopParams
import app.navigation.VehicleCategory

class AttachAddStopAction(
    private val interactor: BookingFlowInteractor,
    private val params: AddStopParams,
    private val vehicleCategory: VehicleCategory,
) {

  suspend operator fun invoke() {
    // Each call builds a new listener, an inner class of the interactor, carrying the vehicle
    // category.
    interactor.router.attachAddStop(params, interactor.AddStopListener(vehicleCategory))
  }
}
