/*
 * Runs when the map settles: it marks the map idle, refreshes the input type once the map has
 * moved, then resolves place info.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.coroutines.launch
import app.location7.Stage as LocationInput

internal suspend fun LocationDetailsInteractor.mapIdleUpdateBlock(
    location: PorterLocation
) {
    reducer.updateIsMapIdle(isMapIdle = true)
    if (currState.isMapMovedOnce) {
        reducer.updateCurrInput(currInput = resolveLocationType())
    }
    // launch returns at once, so this function does not wait for place resolution to finish.
    launch { mapIdleLaunchBlock(location = location) }
}
