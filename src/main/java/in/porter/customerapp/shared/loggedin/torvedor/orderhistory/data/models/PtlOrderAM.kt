package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "Veldalia" is this type's serial name, used as the discriminator when an OrderAM is decoded
 * polymorphically. A payload with any other type value will not map here. If the "is_cod_order"
 * key is absent, isCodOrder falls back to false.
 */
@Serializable
@SerialName("Veldalia")
data class PtlOrderAM(
    @SerialName("order_crn") override val crnNumber: String,
    @SerialName("order_created_at") override val createdAt: Long,
    @SerialName("service_details") override val serviceDetailsAM: ServiceDetailsAM.PtlServiceDetailsAM,
    @SerialName("route_details") override val orderHistoryAddressDetailsAM: OrderHistoryAddressDetailsAM,
    @SerialName("order_status") override val orderStatusAM: OrderStatusAM,
    @SerialName("rebooking_enabled") override val rebookingEnabled: Boolean,
    @SerialName("total_amount") override val totalAmount: OrderHistoryTotalAmountAM?,
    @SerialName("is_pod_order") val isPodOrder: Boolean,
    @SerialName("is_cod_order") val isCodOrder: Boolean = false,
    @SerialName("vas_type") val vasType: OrderVASTypeAM?
) : OrderAM()
