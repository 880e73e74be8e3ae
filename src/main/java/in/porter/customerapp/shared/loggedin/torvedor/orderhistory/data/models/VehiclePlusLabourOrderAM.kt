/*
 * Describes one vehicle-plus-labour order in the order history, decoded from snake_case JSON keys
 * into the fields OrderAM requires plus this kind's own VAS, POD and COD fields.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name VehiclePlusLabour marks this subtype when an OrderAM is decoded polymorphically;
 * a missing total amount or vas type becomes null, and missing POD or COD flags become false.
 */
@Serializable
@SerialName(value = "VehiclePlusLabour")
data class VehiclePlusLabourOrderAM(
    @SerialName(value = "order_crn")
    override val crnNumber: String,
    @SerialName(value = "order_created_at")
    override val createdAt: Long,
    @SerialName(value = "service_details")
    override val serviceDetailsAM: ServiceDetailsAM.NIServiceDetailsAM,
    @SerialName(value = "route_details")
    override val orderHistoryAddressDetailsAM: OrderHistoryAddressDetailsAM,
    @SerialName(value = "order_status")
    override val orderStatusAM: OrderStatusAM,
    @SerialName(value = "rebooking_enabled")
    override val rebookingEnabled: Boolean,
    @SerialName(value = "total_amount")
    override val totalAmount:OrderHistoryTotalAmountAM? = null,
    @SerialName(value = "vas_type")
    val vasType: OrderVASTypeAM? = null,
    @SerialName(value = "is_pod_order")
    val isPodOrder: Boolean = false,
    @SerialName(value = "is_cod_order")
    val isCodOrder: Boolean = false

) :
    OrderAM()
