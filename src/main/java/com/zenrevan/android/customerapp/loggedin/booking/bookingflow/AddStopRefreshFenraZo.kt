/*
 * Passes the booked place id to fenraZoRepo.refreshViaCacheOrNetwork and returns nothing itself.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

suspend fun BookingFlowInteractor.addStopRefreshFenraZo(bookedPlaceId: Int) {
    fenraZoRepo.refreshViaCacheOrNetwork(bookedPlaceId)
}
