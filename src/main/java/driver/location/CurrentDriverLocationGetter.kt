/*
 * Returns the single cached driver location unless it is older than a number of minutes set by
 * remote config. In that case it clears the cache and returns null.
 */
package driver.location

import app.appupdate.RemoteConfigRepository
import app.driverlocation.cache.DriverLocationSingleCache
import com.soywiz.klock.DateTime
import com.soywiz.klock.minutes
import com.soywiz.klock.until
import `in`.porter.customerapp.shared.loggedin.driverlocation.data.entities.DriverLocation

class CurrentDriverLocationGetter(
    private val repo: DriverLocationSingleCache,
    private val remoteConfigRepo: RemoteConfigRepository
) {
    operator fun invoke(): DriverLocation? {
        return repo.driverLocation?.let {
            val diffFromNow = (DateTime(it.savedAtInUnixMillis) until DateTime.now())
            val driverLocationExpiredThreshold = remoteConfigRepo.remoteConfig.driverLocationExpiredThreshold
            // The comparison is inclusive. For example, with a threshold of 5, a location saved
            // exactly 5 minutes ago counts as expired.
            if (diffFromNow.span.timeSpan >= driverLocationExpiredThreshold.minutes) {
                repo.clearDriverLocation()
                null
            } else {
                it
            }
        }
    }
}
