package app.order5

import app.duration2.Instant

/**
 * PTL variant of Order that narrows serviceDetails to PtlServiceDetails. It passes
 * rebookingEnabled to Order as a plain property rather than overriding it.
 */
data class PtlOrderDM(
    override val crnNumber: String,
    override val createdAt: Instant,
    override val serviceDetails: ServiceDetails.PtlServiceDetails,
    override val orderHistoryAddressDetails: OrderHistoryAddressDetails,
    override val orderStatus: OrderStatus,
    val rebookingEnabled: Boolean,
    override val totalAmount: TotalAmount?,
    override val vasType: VasType?,
    override val isPodOrder: Boolean,
    override val isCodOrder: Boolean,
) : Order(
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
