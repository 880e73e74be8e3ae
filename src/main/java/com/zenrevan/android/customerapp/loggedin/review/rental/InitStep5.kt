/*
 * Builds a fresh UpdateVehiclePositionAfterReordering object and invokes it, once per call.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental

suspend fun initStep5(interactor: RentalInteractor) {
  com.zenrevan.android.customerapp.loggedin.review.rental.UpdateVehiclePositionAfterReordering().invoke()
}
