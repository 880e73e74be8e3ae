package app.order5

import app.time.Timestamp

/**
 * Every field goes unchanged to RebookableOrder, and vasType is forwarded rather than dropped.
 * Service details are limited to the NI variant.
 */
data class VehiclePlusLabourOrder(
    override val crnNumber: String,
    override val createdAt: Timestamp,
    override val serviceDetails: ServiceDetails.NIServiceDetails,
    override val orderHistoryAddressDetails: OrderHistoryAddressDetails,
    override val orderStatus: OrderStatus,
    override val rebookingEnabled: Boolean,
    override val totalAmount: TotalAmount?,
    override val vasType: VasType?,
    override val isPodOrder: Boolean,
    override val isCodOrder: Boolean,
) : RebookableOrder(
    crnNumber,
    createdAt,
    serviceDetails,
    orderHistoryAddressDetails,
    orderStatus,
    rebookingEnabled,
    totalAmount,
    vasType,
    isPodOrder,
    isCodOrder,
)
