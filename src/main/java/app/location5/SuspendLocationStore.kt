/*
 * Holds a location that is handed out through a suspend getter, and applies an update only while
 * no location is held yet.
 */
package app.location5

import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class SuspendLocationStore(
    location: PorterLocation?
) : SuspendLocationUpdater {
    private val locationState = MutableStateFlow(location)
    override suspend fun getLocation(): Flow<PorterLocation?> {
        return locationState
    }

    override fun maybeUpdate(location: PorterLocation) {
        if (locationState.value == null) locationState.value = location
    }

}
