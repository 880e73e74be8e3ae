/*
 * Keeps driver locations keyed by crn as one JSON string under CACHED_DRIVER_LOCATIONS in
 * logged-in prefs. Each change reads and decodes the whole map, alters one entry and writes the
 * re-encoded map back, so nothing is held in memory between calls.
 */
package app.driverlocation.cache

import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs
import `in`.porter.customerapp.shared.loggedin.driverlocation.data.entities.CachedDriverLocations
import `in`.porter.customerapp.shared.loggedin.driverlocation.data.entities.DriverLocation
import `in`.porter.customerapp.shared.model.PorterLocation
import com.soywiz.klock.DateTime as d_2
import kotlinx.serialization.json.Json

class DriverLocationsCache(private val loggedInPrefs: ReadWritePrefs) : DriverLocationCache {
    private fun readCachedLocations(): CachedDriverLocations? =
        loggedInPrefs.readString(AppCacheKey.CACHED_DRIVER_LOCATIONS)?.let {
            Json.decodeFromString(CachedDriverLocations.serializer(), it)
        }

    override fun cacheDriverLocation(crn: String, location: PorterLocation) {
        // With nothing stored yet, it starts from an empty map, so the first cached crn creates
        // the stored value.
        val allCachedLocations = readCachedLocations() ?: CachedDriverLocations(locations = emptyMap())
        // plus replaces any existing entry for the same crn and stamps it with the current unix
        // time in milliseconds.
        val newLocations = allCachedLocations.copy(locations = allCachedLocations.locations.plus(mapOf(crn to DriverLocation(d_2.now().unixMillisLong, location))))
        loggedInPrefs.writeString(AppCacheKey.CACHED_DRIVER_LOCATIONS, Json.encodeToString(CachedDriverLocations.serializer(), newLocations))
    }

    override fun clearDriverLocation(crn: String) {
        val allCachedLocations = readCachedLocations() ?: CachedDriverLocations(locations = emptyMap())
        // Removing a crn that is not present still rewrites the unchanged map.
        val newLocations = allCachedLocations.copy(locations = allCachedLocations.locations.minus(crn))

        loggedInPrefs.writeString(AppCacheKey.CACHED_DRIVER_LOCATIONS, Json.encodeToString(CachedDriverLocations.serializer(), newLocations))
    }

    override val driverLocations: Map<String, DriverLocation>
        get() {
            // The map is decoded afresh on every access, and an empty map is returned when nothing
            // is stored.
            return readCachedLocations()?.locations ?: emptyMap()
        }
}
