/*
 * Pairs one sender's location details with a list of any number of receivers, serialized under
 * snake_case keys.
 */
package `in`.porter.customerapp.shared.root.webview.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderAddressDetails(
    @SerialName("sender_details") val senderDetails: LocationDetails,
    @SerialName("receiver_details") val receiverDetails: List<LocationDetails>
)
