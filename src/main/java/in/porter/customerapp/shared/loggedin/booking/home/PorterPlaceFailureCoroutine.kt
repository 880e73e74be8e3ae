/*
 * Sets the pickup place error flag when a PorterPlaceError arrives and clears it when null
 * arrives, through the location updater.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home

import app.porter.placeerror.PorterPlaceError

internal class PorterPlaceFailureCoroutine(private val interactor: HomeInteractor) : suspend (PorterPlaceError?) -> Unit {
    override suspend operator fun invoke(place: PorterPlaceError?) {
        interactor.locationUpdater.setIsPickupPlaceError(place != null)
    }
}
