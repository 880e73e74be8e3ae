/*
 * Once an address is confirmed, calls detachZaldeRo and applies the address to the location the
 * listener holds, matched by its uuid.
 */
package `in`.porter.customerapp.shared.loggedin.booking.addstop

import address.ContactAddress

internal suspend fun onAddressConfirmed(
    interactor: AddStopInteractor,
    listener: AddStopInteractor.AddressSelectionListenerImpl,
    contactAddress: ContactAddress
) {
    interactor.router.detachZaldeRo()
    val locationUuid = listener.orderLocation.uuid
    interactor.handleOrderLocationUpdate(
        uuid = locationUuid,
        contactAddress = contactAddress
    )
}
