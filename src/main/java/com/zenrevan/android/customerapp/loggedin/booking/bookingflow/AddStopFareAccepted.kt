/*
 * Accepting the add-stop fare just detaches the add-stop screen through the router.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

suspend fun BookingFlowInteractor.addStopFareAccepted() {
    router.detachAddStop()
}
