/*
 * Invoking it creates a fresh VehicleAutoSelectionStreamHandler and suspends until that handler's
 * invoke returns.
 */
package com.zenrevan.android.customerapp.loggedin.review.rental

class RentalInitLambda(private val interactor : RentalInteractor) {
    suspend operator fun invoke(){
        com.zenrevan.android.customerapp.loggedin.review.rental.VehicleAutoSelectionStreamHandler()()
    }
}
