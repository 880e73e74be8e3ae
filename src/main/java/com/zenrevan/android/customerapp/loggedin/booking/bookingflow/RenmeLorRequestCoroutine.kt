/*
 * Attaches the truck service through the router with the caller's params and a new
 * LocalServiceListener.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

import service.selection.TruckServiceParams

internal suspend fun BookingFlowInteractor.renmeLorRequestCoroutine(truckServiceParams: TruckServiceParams) {
    router.attachTruckService(truckServiceParams, LocalServiceListener())
}
