/*
 * A back tap on location details only detaches it through the router.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

internal suspend fun BookingFlowInteractor.locationBackTapCoroutine() {
    router.detachLocationDetails()
}
