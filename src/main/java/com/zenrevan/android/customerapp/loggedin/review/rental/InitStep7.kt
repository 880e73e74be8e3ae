/*
 * Builds a fresh AllVehiclesRestrictedCaseHandler object and invokes it, once per call.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental

suspend fun initStep7(interactor: RentalInteractor) {
  com.zenrevan.android.customerapp.loggedin.review.rental.AllVehiclesRestrictedCaseHandler().invoke()
}
