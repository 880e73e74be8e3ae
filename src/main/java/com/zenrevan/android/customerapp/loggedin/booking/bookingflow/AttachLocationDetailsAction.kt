/*
 * Wraps the location-details navigation step as a suspend callable that attaches the details
 * screen through the interactor's router.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

import app.location.details.LocationDetailsParams
import app.navigation.VehicleCategory

class AttachLocationDetailsAction(
    private val interactor: BookingFlowInteractor,
    private val details: LocationDetailsParams,
    private val vehicleCategory: VehicleCategory,
) {

  suspend operator fun invoke() {
    // Unlike the add-stop and address steps, this listener is built without the interactor, from
    // the vehicle category alone.
    interactor.router.attachLocationDetails(details, com.zenrevan.android.customerapp.loggedin.booking.bookingflow.LocationDetailsListenerImpl(vehicleCategory))
  }
}
