/*
 * Serializable location record pairing a PorterLocation with nullable locality and sub-locality
 * and a non-null list of address strings; the snake_case keys porter_location, sub_locality and
 * address_components map to the camelCase properties.
 */
package `in`.porter.customerapp.shared.root.webview.entities

import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CurrentLocationDetails constructor(
    @SerialName("porter_location")
    val porterLocation: PorterLocation,
    val locality: String?,
    @SerialName("sub_locality")
    val subLocality: String?,
    @SerialName("address_components")
    val addressComponents: List<String>
)
