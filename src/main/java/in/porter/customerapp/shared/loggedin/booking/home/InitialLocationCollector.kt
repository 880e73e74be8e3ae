/*
 * Tells the location updater whether an initial location exists: true for any non-null location,
 * false for null.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home

import `in`.porter.customerapp.shared.model.PorterLocation

internal class InitialLocationCollector constructor(private val interactor: HomeInteractor) {
    suspend operator fun invoke(value: PorterLocation?) {
        interactor.locationUpdater.setInitialLocationPresent(null != value)
    }
}
