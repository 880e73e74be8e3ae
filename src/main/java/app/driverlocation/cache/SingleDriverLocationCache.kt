/*
 * Stores one driver location as JSON under CACHED_DRIVER_LOCATION in logged-in prefs. Each cache
 * call overwrites it, clearing removes the key, and each read decodes it again.
 */
package app.driverlocation.cache

import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs
import `in`.porter.customerapp.shared.loggedin.driverlocation.data.entities.DriverLocation
import kotlinx.serialization.json.Json

class SingleDriverLocationCache(private val loggedInPrefs: ReadWritePrefs) : DriverLocationSingleCache {

    override fun cacheDriverLocation(location: DriverLocation) {
        loggedInPrefs.writeString(AppCacheKey.CACHED_DRIVER_LOCATION, Json.encodeToString(DriverLocation.serializer(), location))
    }

    override fun clearDriverLocation() {
        loggedInPrefs.remove(AppCacheKey.CACHED_DRIVER_LOCATION)
    }

    override val driverLocation: DriverLocation?
        get() {
            // Returns null when nothing is stored, for example after clearDriverLocation.
            return loggedInPrefs.readString(AppCacheKey.CACHED_DRIVER_LOCATION)?.let {
                Json.decodeFromString(DriverLocation.serializer(), it)
            }
        }
}
