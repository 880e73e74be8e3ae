/*
 * Handles a back tap on the add-stop screen by detaching it through the router.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

suspend fun BookingFlowInteractor.addStopBackTap() = router.detachAddStop()
