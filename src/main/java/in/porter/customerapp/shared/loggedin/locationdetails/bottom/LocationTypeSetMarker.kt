package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

/**
 * Only the stateVM flag changes here. Nothing is logged.
 */
internal suspend fun LocationDetailsBottomInteractor.LocationTypeSetMarker(added: Boolean) {
    stateVM.markLocationTypeSet()
}
