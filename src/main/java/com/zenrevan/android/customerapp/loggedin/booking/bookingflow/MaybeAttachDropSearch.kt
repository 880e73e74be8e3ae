/*
 * Opens drop search for a vehicle category only when shouldShowDropSearch allows it.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

import app.analytics9.ReferrerSource
import app.navigation.VehicleCategory

suspend fun BookingFlowInteractor.maybeAttachDropSearch(vehicleCategory: VehicleCategory, referrer: ReferrerSource) {
    // If the check fails, nothing happens and there is no fallback.
    if (shouldShowDropSearch()) {
        handleDropSearchRequest(vehicleCategory, referrer)
    }
}
