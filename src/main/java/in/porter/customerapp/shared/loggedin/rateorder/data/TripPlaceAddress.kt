/*
 * Serializable pairing of a trip place with a contact, both required.
 */
package `in`.porter.customerapp.shared.loggedin.rateorder.data

import `in`.porter.customerapp.shared.data.apimodel.PorterContact
import kotlinx.serialization.Serializable

@Serializable
data class TripPlaceAddress(
    val place: TripPlace,
    val contact: PorterContact
)
