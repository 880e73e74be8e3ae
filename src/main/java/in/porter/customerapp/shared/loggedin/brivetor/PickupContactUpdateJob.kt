/*
 * Sets a new contact on the route's pickup address and sends the rebuilt address list to the
 * reducer.
 */
package `in`.porter.customerapp.shared.loggedin.brivetor

import app.address2.Address2
import `in`.porter.customerapp.shared.model.PorterContact

class PickupContactUpdateJob(
    private val interactor: BriveTorInteractor,
) {

    suspend operator fun invoke(contact: PorterContact) {
        val currentState = interactor.currState
        val existingAddresses = currentState.routeAddresses
        val pickupAddress = existingAddresses
            .filterIsInstance<Address2.PickUpAddress>()
            .firstOrNull() ?: return
        val updatedPickupAddress = pickupAddress.copy(
            address = pickupAddress.address.copy(contact = contact),
        )
        val updatedAddresses = existingAddresses
            .map { addr -> if (addr is Address2.PickUpAddress) updatedPickupAddress else addr }
        interactor.reducer.updateRouteAddresses(updatedAddresses)
    }
}
