package app.order5

import app.duration2.DateTimeUtils

/**
 * PTL variant of Order that narrows serviceDetails to PtlServiceDetails2. It passes
 * rebookingEnabled to Order as a plain property rather than overriding it.
 */
data class PtlOrder(
    override val crnNumber: String,
    override val createdAt: DateTimeUtils,
    override val serviceDetails: ServiceDetails2.PtlServiceDetails,
    override val orderHistoryAddressDetails: OrderHistoryAddressDetails,
    override val orderStatus: OrderStatus2,
    val rebookingEnabled: Boolean,
    override val totalAmount: TotalAmount?,
    override val vasType: VasType2?,
    override val isPodOrder: Boolean,
    override val isCodOrder: Boolean,
) : Order2(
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
