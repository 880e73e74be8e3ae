/*
 * Serializable payload carrying a place's coordinates, address data, optional favorite identifier
 * and contact.
 */
package `in`.porter.customerapp.shared.loggedin.booking.review.data.models

import `in`.porter.customerapp.shared.model.PorterAddress
import `in`.porter.customerapp.shared.model.PorterContact
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The longitude property lng uses the JSON key "long"; address, doorStepAddress, addressComponents
 * and favoriteUUID may be null, while addressDetails and contact may not.
 */
@Serializable
class PlaceDetailsRequest(
    val lat: Double,
    @SerialName("long")
    val lng: Double,
    val address: PorterAddress?,
    @SerialName("doorstep_address")
    val doorStepAddress: String?,
    @SerialName("address_components")
    val addressComponents: List<String>?,
    @SerialName("address_details")
    val addressDetails: AddressDetails,
    @SerialName("favorite_uuid")
    val favoriteUUID: String?,
    val contact: PorterContact
)
