/*
 * Rejecting the add-stop fare detaches the add-stop screen, the same call that accepting makes.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

suspend fun BookingFlowInteractor.addStopFareRejected() {
    router.detachAddStop()
}
