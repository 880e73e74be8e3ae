/*
 * Write side of the per-CRN driver location cache: add stores a location under a CRN, and delete
 * clears it.
 */
package driver.location

import app.driverlocation.cache.DriverLocationCache
import `in`.porter.customerapp.shared.model.PorterLocation

class DriverLocationCacheUpdater(private val repo: DriverLocationCache) {
    fun add(crn: String, location: PorterLocation) {
        repo.cacheDriverLocation(crn, location)
    }

    fun delete(crn: String) {
        repo.clearDriverLocation(crn)
    }
}
