package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "RalvaTix" is the type name matched when decoding an OrderAM polymorphically. Fields without
 * defaults are required. Missing "total_amount" and "vas_type" decode as null, and missing POD/COD
 * flags as false.
 */
@Serializable
@SerialName(value = "RalvaTix")
data class RalvaTixOrderAM(
  @SerialName(value = "order_crn") override val crnNumber: String,
  @SerialName(value = "order_created_at") override val createdAt: Long,
  @SerialName(value = "service_details")
  override val serviceDetailsAM: ServiceDetailsAM.NIServiceDetailsAM,
  @SerialName(value = "route_details")
  override val orderHistoryAddressDetailsAM: OrderHistoryAddressDetailsAM,
  @SerialName(value = "order_status") override val orderStatusAM: OrderStatusAM,
  @SerialName(value = "rebooking_enabled") override val rebookingEnabled: Boolean,
  @SerialName(value = "total_amount") override val totalAmount: OrderHistoryTotalAmountAM? = null,
  @SerialName(value = "vas_type") val vasType: OrderVASTypeAM? = null,
  @SerialName(value = "is_pod_order") val isPodOrder: Boolean = false,
  @SerialName(value = "is_cod_order") val isCodOrder: Boolean = false,
) : OrderAM()
