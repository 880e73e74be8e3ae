/*
 * Attaches the location flow with a vehicle category, unlike maybeAttachConfirmation, which passes
 * null there.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

import app.analytics9.ReferrerSource
import app.navigation.VehicleCategory
import georegion2.GeoRegion
import `in`.porter.customerapp.shared.model.PorterLocation

suspend fun BookingFlowInteractor.maybeAttachLocationDetail(
    location: PorterLocation,
    geoRegion: GeoRegion,
    vehicleCategory: VehicleCategory,
    referrer: ReferrerSource
) {
    // Only the third and fourth arguments differ from maybeAttachConfirmation; the fifth stays
    // null in both.
    attachLocation(location, geoRegion, vehicleCategory, true, null, referrer)
}
