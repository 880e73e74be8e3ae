/*
 * Detaches location details through the router when DrareDex is rejected.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

internal suspend fun BookingFlowInteractor.drareDexRejectedCoroutine() {
    router.detachLocationDetails()
}
