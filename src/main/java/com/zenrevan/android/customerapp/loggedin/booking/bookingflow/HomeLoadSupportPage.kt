/*
 * Forwards a home support-page request's title and URL to loadContactSupportPage unchanged.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

suspend fun BookingFlowInteractor.homeLoadSupportPage(title: String, url: String) {
    loadContactSupportPage(title, url)
}
