/*
 * Serializable pairing of a trip place with its contact; the saved-address name decodes to null
 * when absent.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.entities

import `in`.porter.customerapp.shared.model.PorterContact
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TripPlaceAddress(
    val place: TripPlace,
    val contact: PorterContact,
    @SerialName("saved_address_name") val savedAddressName: String? = null
)
