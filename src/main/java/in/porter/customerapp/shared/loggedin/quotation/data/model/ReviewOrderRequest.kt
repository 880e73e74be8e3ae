/*
 * Serializable order details sent inside QuotationsRequest under the "order" key: customer,
 * region, pickup and drop coordinates, waypoints, value-added services, payment mode and business
 * options.
 */
package `in`.porter.customerapp.shared.loggedin.quotation.data.model

import `in`.porter.customerapp.shared.loggedin.model.ValueAddedServiceAM
import `in`.porter.customerapp.shared.model.PorterLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Longitudes serialize as from_address_long and to_address_long, and usePrideFen as
 * use_porter_credits. Only isBusinessCustomerV2 has a default, false, which kotlinx.serialization
 * leaves out of output unless encodeDefaults is enabled.
 */
@Serializable
data class ReviewOrderRequest(
    @SerialName("customer_mobile") val customerMobile: String,
    @SerialName("geo_region_id") val geoRegionId: Int,

    @SerialName("from_address_lat") val fromAddressLat: Double,
    @SerialName("from_address_long") val fromAddressLng: Double,
    @SerialName("to_address_lat") val toAddressLat: Double,
    @SerialName("to_address_long") val toAddressLng: Double,

    @SerialName("waypoints_attributes") val waypointsAttributes: List<PorterLocation>,
    @SerialName("value_added_services") val valueAddedServices: List<ValueAddedServiceAM>,

    @SerialName("payment_mode") val paymentMode: String,
    @SerialName("business_order_info") val businessOrderInfo: BusinessOrderInfo?,
    @SerialName("use_porter_credits") val usePrideFen: Boolean,
    @SerialName("is_business_customer_v2") val isBusinessCustomerV2: Boolean = false,
)
