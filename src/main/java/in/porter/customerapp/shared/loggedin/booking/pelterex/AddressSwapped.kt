/*
 * Rebuilds the route from the given pickup and stop addresses, writes it to the order location
 * repository, and then tells the interactor's actions that the pickup changed to the given pickup
 * address.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import address.ContactAddress
import app.environment3.generateUUID
import stops.Location
import kotlinx.coroutines.CoroutineScope

class AddressSwapped(
    private val pickUpAddress: ContactAddress,
    private val stopAddress: ContactAddress,
    private val interactor: PelteRexInteractor
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val pickup = Location.PickUpLocation(
            id = generateUUID(),
            address = pickUpAddress,
        )
        // The route holds exactly one stop, at position 1, and every location gets a freshly
        // generated UUID rather than any earlier id.
        val stops = listOf(
            Location.StopLocation(
                id = generateUUID(),
                position = 1,
                address = stopAddress,
            )
        )
        interactor.orderLocationRepository.updateBriveTor(locations = listOf(pickup) + stops)
        interactor.actions.onPickupLocationChanged(pickUpAddress)
    }

}
