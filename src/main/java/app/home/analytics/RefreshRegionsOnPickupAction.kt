/*
 * When invoked, converts the pickup place's location with toKMP and passes it to the interactor's
 * refreshIxdaVoRegions dependency, suspending until that returns.
 */
package app.home.analytics

import app.customer.Place2 as Place
import app.customer.toKMP
import `in`.porter.customerapp.shared.loggedin.booking.home.HomeInteractor

class RefreshRegionsOnPickupAction(
    private val interactor: HomeInteractor,
    private val pickupPlace: Place
) {

    suspend operator fun invoke() {

        interactor.dependencies.refreshIxdaVoRegions
            .invoke(
                pickupPlace.location.toKMP()
            )

    }

}
