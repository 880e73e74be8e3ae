package app.locationdetails3

import address.ContactAddress
import app.booking.options.LocationTarget
import app.customer.Place2
import app.tripedit.CustomizedEditConfigData
import `in`.porter.customerapp.shared.model.PorterContact

/**
 * Host actions requested by the location details bottom view.
 */
interface LocationDetailsBottomCallbacks {
    suspend fun attachDrareDexBottom(place: Place2, editConfig: CustomizedEditConfigData, contact: PorterContact)

    fun onContactPickerRequest()

    fun onLocationChangeRequest()

    fun onLocationConfirmed()

    fun onLocationDetailsConfirmed(contactAddress: ContactAddress)

    fun onLocationTypeChange(locationTarget: LocationTarget)

    fun onLocationTypeSet()
}
