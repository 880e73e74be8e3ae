/*
 * Resolves place details for the settled map location by delegating to handlePlaceInfo.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import `in`.porter.customerapp.shared.model.PorterLocation

internal suspend fun LocationDetailsInteractor.mapIdleLaunchBlock(location: PorterLocation) {
    handlePlaceInfo(location)
}
