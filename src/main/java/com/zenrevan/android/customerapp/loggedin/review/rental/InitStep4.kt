/*
 * Builds a fresh UpdateVehiclePosition object and invokes it, once per call.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental

suspend fun initStep4(interactor: RentalInteractor) {
  com.zenrevan.android.customerapp.loggedin.review.rental.UpdateVehiclePosition().invoke()
}
