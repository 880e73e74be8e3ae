/*
 * Copies a home order's contact address into a drop-off search request, setting both its pick-up
 * location and its pick-up contact.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import homeorder.HomeOrder
import searchlocation2.SearchLocationRequest

internal class UpdatePickUpAddressCoroutine(
    private val interactor: SearchLocationInteractorV2,
) : suspend (HomeOrder) -> Unit {
    override suspend fun invoke(payload: HomeOrder) {
        // Orders with no contact address change nothing.
        val porterContactAddress = payload.porterContactAddress ?: return
        val currType = interactor.currState.type
        // Other request types are left alone.
        if (currType is SearchLocationRequest.DropOff) {
            interactor.reducer.updateDropOffSearchLocationType(
                currType.copy(
                    pickUpLocation = porterContactAddress.place.location,
                    pickupContactAddress = porterContactAddress
                )
            )
        }
    }
}
