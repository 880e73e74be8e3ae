package driver.location

import app.driverlocation.cache.DriverLocationCache
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.minutes
import com.soywiz.klock.until
import `in`.porter.customerapp.shared.loggedin.driverlocation.data.entities.DriverLocation

/**
 * Returns the cached driver location for a CRN, clearing it once it is older than the expiry threshold.
 * */
class CachedDriverLocationGetter(private val repo: DriverLocationCache) {
    operator fun invoke(crn: String): DriverLocation? {
        return repo.driverLocations[crn]?.let {
            val diffFromNow = (DateTime(it.savedAtInUnixMillis) until DateTime.now())
            // An entry aged exactly ten minutes already counts as expired. Expired entries are
            // removed on read, so later calls for the same CRN return null until a new location is
            // cached.
            if (diffFromNow.span.timeSpan >= expiryThreshold) {
                repo.clearDriverLocation(crn)
                null
            } else {
                it
            }
        }
    }

    companion object {
        private val expiryThreshold: TimeSpan = 10.minutes
    }
}
