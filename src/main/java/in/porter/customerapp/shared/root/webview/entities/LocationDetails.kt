/*
 * Bundles a contact's name, mobile, location and address details into one serializable record.
 */
package `in`.porter.customerapp.shared.root.webview.entities

import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys match the property names, except address_details.
 */
@Serializable
data class LocationDetails(
    val name: String,
    val mobile: String,
    val location: PorterLocation,
    @SerialName("address_details") val addressDetails: AddressDetails
)
