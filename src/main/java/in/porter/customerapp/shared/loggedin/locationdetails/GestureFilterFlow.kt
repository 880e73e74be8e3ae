/*
 * Narrows a map-movement stream so only gesture-sourced movements pass through.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import animation2.AnimationSource as MapMovement

internal fun Flow<MapMovement>.gestureFilterFlow(): Flow<MapMovement> {
    // Any other movement source is dropped, and nothing is collected until a downstream collector
    // starts.
    return filter { it == MapMovement.GESTURE }
}
