package app.driverlocation.cache

import `in`.porter.customerapp.shared.loggedin.driverlocation.data.entities.DriverLocation

/**
 * Keeps one location with no key, read back through driverLocation.
 */
interface DriverLocationSingleCache : DriverLocationLookup {
    fun cacheDriverLocation(location: DriverLocation)
    fun clearDriverLocation()
}
