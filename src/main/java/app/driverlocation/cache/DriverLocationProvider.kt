package app.driverlocation.cache

import `in`.porter.customerapp.shared.loggedin.driverlocation.data.entities.DriverLocation

/**
 * The returned map is non-null, so callers need no null check before reading it.
 */
interface DriverLocationProvider {
    val driverLocations: Map<String, DriverLocation>
}
