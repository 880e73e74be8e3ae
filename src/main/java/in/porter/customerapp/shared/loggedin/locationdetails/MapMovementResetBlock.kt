/*
 * Resets state when movement starts: it clears the selection and place info, hides the keyboard
 * and marks the map not idle.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

internal suspend fun LocationDetailsInteractor.mapMovementResetBlock() {
    selectedLocation = null
    uiUtility.hideKeyboard()
    reducer.updateIsMapIdle(isMapIdle = false)
    reducer.updatePlaceInfo(placeInfo = null)
    // The guard sets the moved-once flag only on the first movement.
    if (!currState.isMapMovedOnce) {
        reducer.setMapMovedOnce()
    }
}
