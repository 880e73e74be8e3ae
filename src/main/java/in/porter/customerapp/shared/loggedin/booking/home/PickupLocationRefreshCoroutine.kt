/*
 * Converts the reverse-geocoded place's location with toKMP and asks the interactor's dependencies
 * to refresh the ixdaVoRegions data for it.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home

import app.customer.Place2
import app.customer.toKMP

internal class PickupLocationRefreshCoroutine(
    private val interactor: HomeInteractor,
    private val locationEvent: Place2.ReverseGeoCodedPlace
) {
    suspend operator fun invoke() {
       interactor.dependencies.refreshIxdaVoRegions(
            locationEvent.location.toKMP()
        )
    }
}
