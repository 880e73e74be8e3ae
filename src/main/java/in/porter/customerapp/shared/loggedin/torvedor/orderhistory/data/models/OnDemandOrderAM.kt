/*
 * Models one on-demand order from an order-history response, mapping each snake_case key to a
 * property with SerialName. As a subclass of the sealed OrderAM, it is chosen during polymorphic
 * decoding when the discriminator reads "OnDemand".
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys without a default, such as geo_region_id, must be present or decoding fails. total_amount,
 * vas_type and order_tags fall back to null, and is_pod_order and is_cod_order fall back to false.
 * service_details must decode as the spot variant.
 */
@Serializable
@SerialName("OnDemand")
data class OnDemandOrderAM(
    @SerialName("order_crn") override val crnNumber: String,
    @SerialName("order_created_at") override val createdAt: Long,
    @SerialName("service_details") override val serviceDetailsAM: ServiceDetailsAM.SpotServiceDetailsAM,
    @SerialName("route_details") override val orderHistoryAddressDetailsAM: OrderHistoryAddressDetailsAM,
    @SerialName("order_status") override val orderStatusAM: OrderStatusAM,
    @SerialName("rebooking_enabled") override val rebookingEnabled: Boolean,
    @SerialName("total_amount") override val totalAmount: OrderHistoryTotalAmountAM? = null,
    @SerialName("geo_region_id") val geoRegionId: Int,
    @SerialName("pay_online_enabled") val payOnlineEnabled: Boolean,
    @SerialName("muneemji_enabled") val muneemjiEnabled: Boolean,
    @SerialName("vas_type") val vasType: OrderVASTypeAM? = null,
    @SerialName("is_business_customer") val isBusinessCustomer: Boolean,
    @SerialName("is_pod_order") val isPodOrder: Boolean = false,
    @SerialName("order_tags") val sourceTag: List<SourceTagAM>? = null,
    @SerialName("is_cod_order") val isCodOrder: Boolean = false,
) : OrderAM()
