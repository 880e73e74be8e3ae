/*
 * Detaches location details through the router, with no other work on confirm-and-proceed.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

internal suspend fun BookingFlowInteractor.confirmAndProceedCoroutine() {
    router.detachLocationDetails()
}
