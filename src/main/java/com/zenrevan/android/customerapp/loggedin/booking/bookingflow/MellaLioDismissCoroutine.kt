/*
 * Detaches MellaLio through the router and performs no other work.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

internal suspend fun BookingFlowInteractor.mellaLioDismissCoroutine() {
    router.detachMellaLio()
}
