package app.location5

import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.coroutines.flow.Flow

/**
 * Read side for location: a Flow plus an initialization check.
 */
interface LocationStore {
    val location: Flow<PorterLocation?>

    fun isInitialized(): Boolean
}
