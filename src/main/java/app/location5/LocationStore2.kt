/*
 * Holds a location in a state flow that accepts only the first value: once it is non-null, further
 * updates are ignored.
 */
package app.location5

import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class LocationStore2(
    location: PorterLocation?
) : LocationUpdater {
    private val locationState = MutableStateFlow(location)
    override val location: Flow<PorterLocation?>
        get() = locationState

    override fun isInitialized(): Boolean {
        return locationState.value != null
    }

    override fun maybeUpdate(location: PorterLocation) {
        // A null start value lets the first update win, and any later update is dropped.
        if (locationState.value == null) locationState.value = location
    }

}
