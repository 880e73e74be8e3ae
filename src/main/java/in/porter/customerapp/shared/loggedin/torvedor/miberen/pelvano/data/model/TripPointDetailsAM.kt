/*
 * Pairs an address with an optional contact.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The contact defaults to null, so JSON without a contact key still decodes.
 */
@Serializable
data class TripPointDetailsAM(
    @SerialName("address") val address: AddressAM,
    @SerialName("contact") val contact: ContactAM? = null
)
