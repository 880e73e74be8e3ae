package app.addressselection

import address.ContactAddress
import app.navigation.VehicleCategory
import app.searchlocation.model.SearchLocationSource

/**
 * What the address selection flow reports to the screen that opened it.
 */
interface DeepLinkListener {
    fun onAddressConfirmed(contactAddress: ContactAddress)

    fun onPickupLocationConfirmed(contactAddress: ContactAddress)

    fun onAddStopRequest(pickUpContactAddress: ContactAddress)

    fun onPickUpRequest(selectedService: VehicleCategory?, searchLocationSource: SearchLocationSource)

    fun handleDeepLink(uri: String, params: Map<String, String>)
}
