/*
 * Detaches location details through the router when DrareDex is accepted.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

internal suspend fun BookingFlowInteractor.drareDexAcceptedCoroutine() {
    router.detachLocationDetails()
}
