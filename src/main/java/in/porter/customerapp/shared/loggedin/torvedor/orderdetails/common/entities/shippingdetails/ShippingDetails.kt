/*
 * Groups service, location and item info for an order's shipping; all three are required, non-null
 * JSON objects under snake_case keys.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.shippingdetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShippingDetails(
    @SerialName("service_info") val serviceInfo: ServiceInfo,
    @SerialName("location_info") val locationInfo: LocationInfo,
    @SerialName("items_info") val itemsInfo: ItemInfo,
)
