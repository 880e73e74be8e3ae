/*
 * Builds a fresh UpdateDisplayedVehicles object and invokes it, once per call.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental

suspend fun initStep2(interactor: RentalInteractor) {
  com.zenrevan.android.customerapp.loggedin.review.rental.UpdateDisplayedVehicles().invoke()
}
