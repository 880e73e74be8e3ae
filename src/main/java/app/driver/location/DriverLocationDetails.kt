/*
 * Pairs a location with the time it was fetched.
 */
package app.driver.location

import `in`.porter.customerapp.shared.model.PorterLocation

data class DriverLocationDetails(
    val location: PorterLocation,
    val locationFetchedAt: Long,
)
