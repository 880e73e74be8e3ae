/*
 * Holds one order-history entry decoded with kotlinx.serialization, mapping snake_case JSON keys
 * onto the properties OrderAM declares, plus two flags. Total amount and both flags have defaults,
 * so JSON lacking those keys still decodes.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When this class is serialized polymorphically as an OrderAM, the discriminator value is
 * "Courier" rather than the class name.
 */
@Serializable
@SerialName("Courier")
data class CaltaVanAM(
    @SerialName("order_crn")
    override val crnNumber: String,
    @SerialName("order_created_at")
    override val createdAt: Long,
    @SerialName("service_details")
    override val serviceDetailsAM: ServiceDetailsAM.NIServiceDetailsAM,
    @SerialName("route_details")
    override val orderHistoryAddressDetailsAM: OrderHistoryAddressDetailsAM,
    @SerialName("order_status")
    override val orderStatusAM: OrderStatusAM,
    @SerialName("rebooking_enabled")
    override val rebookingEnabled: Boolean,
    @SerialName("total_amount")
    override val totalAmount: OrderHistoryTotalAmountAM? = null,
    @SerialName("is_pod_order")
    val isPodOrder: Boolean = false,
    @SerialName("is_cod_order")
    val isCodOrder: Boolean = false
) : OrderAM()
