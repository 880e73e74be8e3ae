/*
 * Attaches the location flow without a vehicle category, sharing attachLocation with
 * maybeAttachLocationDetail.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

import app.analytics9.ReferrerSource
import georegion2.GeoRegion
import `in`.porter.customerapp.shared.model.PorterLocation

suspend fun BookingFlowInteractor.maybeAttachConfirmation(location: PorterLocation, geoRegion: GeoRegion, referrer: ReferrerSource) {
    // Passes null for the vehicle category and false where maybeAttachLocationDetail passes true.
    attachLocation(location, geoRegion, null, false, null, referrer)
}
