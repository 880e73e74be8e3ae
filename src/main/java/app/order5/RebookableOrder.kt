package app.order5

import app.time.Timestamp

/**
 * Narrows serviceDetails to NIServiceDetails and keeps rebookingEnabled as a property, which the
 * Order base only takes as a constructor argument.
 */
sealed class RebookableOrder(
    override val crnNumber: String,
    override val createdAt: Timestamp,
    override val serviceDetails: ServiceDetails.NIServiceDetails,
    override val orderHistoryAddressDetails: OrderHistoryAddressDetails,
    override val orderStatus: OrderStatus,
    open val rebookingEnabled: Boolean,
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
