/*
 * Writes the given place info straight into state through the reducer.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import app.location8.PlaceInfo

internal suspend fun LocationDetailsInteractor.placeInfoUpdateBlock(placeInfo: PlaceInfo) =
    reducer.updatePlaceInfo(placeInfo)
