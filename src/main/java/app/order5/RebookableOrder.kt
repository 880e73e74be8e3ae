/*
 * Base for orders that carry a rebooking flag and NIServiceDetails, passing every value on to
 * Order2 unchanged.
 */
package app.order5

import app.duration2.DateTimeUtils

/**
 * Overriding serviceDetails with the NIServiceDetails type forces every subclass to supply that
 * variant. Being sealed, its direct subclasses must sit in this package and module.
 */
sealed class RebookableOrder(
    override val crnNumber: String,
    override val createdAt: DateTimeUtils,
    override val serviceDetails: ServiceDetails2.NIServiceDetails,
    override val orderHistoryAddressDetails: OrderHistoryAddressDetails,
    override val orderStatus: OrderStatus2,
    open val rebookingEnabled: Boolean,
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
