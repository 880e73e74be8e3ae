/*
 * Moves the presenter's map to the given location and does nothing else.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import `in`.porter.customerapp.shared.model.PorterLocation

internal suspend fun LocationDetailsInteractor.initMapLocation(location: PorterLocation) {
    this.presenter.moveToLocation(location)
}
