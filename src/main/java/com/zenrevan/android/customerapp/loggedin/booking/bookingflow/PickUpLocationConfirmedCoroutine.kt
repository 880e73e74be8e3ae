/*
 * Confirming the pick-up location only detaches location details through the router.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

internal suspend fun BookingFlowInteractor.pickUpLocationConfirmedCoroutine() {
    router.detachLocationDetails()
}
