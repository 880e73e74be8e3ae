/*
 * Handles loaded route addresses by starting tracking in a separate coroutine, logging their
 * uuids, then storing the list through the reducer.
 */
package `in`.porter.customerapp.shared.loggedin.brivetor

import app.address2.Address2
import kotlinx.coroutines.launch

class RouteAddressesUpdateJob(
    private val interactor: BriveTorInteractor,
    private val observer: RouteAddressesObserver,
) {

    suspend operator fun invoke(routeAddresses: List<Address2>) {
        // Because this is launched, the reducer update does not wait for tracking to finish.
        interactor.launch { TrackRouteAddressesLoadedAction(observer, routeAddresses).run { invoke() } }
        interactor.analytics.logBriveTorLoadedWithAddresses(
            routeAddresses.map { addr -> addr.uuid },
        )
        interactor.reducer.updateRouteAddresses(routeAddresses)
    }
}
