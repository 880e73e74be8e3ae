/*
 * Serializable address record; JSON keys address_line and pin_code map to the camelCase
 * properties, and only landmark is nullable.
 */
package `in`.porter.customerapp.shared.root.webview.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressDetails(
    @SerialName("address_line")
    val addressLine: String,
    val city: String,
    val state: String,
    @SerialName("pin_code")
    val pinCode: String,
    val landmark: String?
)
