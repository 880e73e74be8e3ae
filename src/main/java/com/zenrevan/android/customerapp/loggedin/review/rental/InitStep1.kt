/*
 * Builds a fresh UpdateVehicles object and invokes it, once per call.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental

suspend fun initStep1(interactor: RentalInteractor) {
  com.zenrevan.android.customerapp.loggedin.review.rental.UpdateVehicles().invoke()
}
