package app.order5

import app.time.Timestamp

/**
 * As a data class, equals, hashCode and copy cover all ten constructor fields, rebookingEnabled
 * included. Only NIServiceDetails is accepted for serviceDetails.
 */
data class PNMOrder(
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
    null,
    isPodOrder,
    isCodOrder,
)
