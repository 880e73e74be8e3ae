package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

/**
 * Only the reducer flag changes here. Nothing is logged.
 */
internal suspend fun LocationDetailsBottomInteractor.LocationTypeSetMarker(added: Boolean) {
    reducer.markLocationTypeSet()
}
