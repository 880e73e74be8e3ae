/*
 * Builds a fresh LogRestrictedVehicles object and invokes it, once per call.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental

suspend fun initStep8(interactor: RentalInteractor) {
  com.zenrevan.android.customerapp.loggedin.review.rental.LogRestrictedVehicles().invoke()
}
