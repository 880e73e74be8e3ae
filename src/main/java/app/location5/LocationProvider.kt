package app.location5

import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.coroutines.flow.Flow

interface LocationProvider {
    /**
     * Suspend call that yields the location Flow, possibly after suspending first.
     */
    suspend fun getLocation(): Flow<PorterLocation?>
}
