package app.addressselection

import address.ContactAddress
import app.navigation.VehicleCategory
import app.searchlocation.model.SearchLocationSource

/**
 * Callbacks raised by the address selection flow to the screen that attached it.
 */
interface DeepLinkListener {
    fun handleDeepLink(uri: String, params: Map<String, String>)

    fun onAddStopRequest(pickUpContactAddress: ContactAddress)

    fun onPickUpRequest(selectedService: VehicleCategory?, searchLocationSource: SearchLocationSource)

    fun onPickupLocationConfirmed(contactAddress: ContactAddress)

    fun onAddressConfirmed(contactAddress: ContactAddress)
}
