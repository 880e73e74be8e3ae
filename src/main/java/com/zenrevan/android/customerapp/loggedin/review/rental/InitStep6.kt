/*
 * Builds a fresh UpdateWhenVehicleCarouselIsInteracted object and invokes it, once per call.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental

suspend fun initStep6(interactor: RentalInteractor) {
  com.zenrevan.android.customerapp.loggedin.review.rental.UpdateWhenVehicleCarouselIsInteracted().invoke()
}
