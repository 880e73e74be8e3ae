/*
 * Asks the presenter to move the map to the location given at construction. Each invoke repeats
 * the same move.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import `in`.porter.customerapp.shared.model.PorterLocation

internal class MapLocationInitCoroutine(
    private val interactor: LocationDetailsInteractor,
    private val location: PorterLocation,
) {
    suspend operator fun invoke() {
        interactor.presenter.moveToLocation(
            location,
        )
    }
}
