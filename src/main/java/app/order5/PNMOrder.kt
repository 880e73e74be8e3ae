/*
 * Defines a rebookable order whose service details must be the NIServiceDetails variant. It
 * forwards its values up through RebookableOrder to Order2.
 */
package app.order5

import app.duration2.DateTimeUtils

/**
 * Order2 receives null for vasType, but since vasType is overridden here, reading it on a PnmOrder
 * returns the value given to this constructor.
 */
data class PnmOrder(
    override val crnNumber: String,
    override val createdAt: DateTimeUtils,
    override val serviceDetails: ServiceDetails2.NIServiceDetails,
    override val orderHistoryAddressDetails: OrderHistoryAddressDetails,
    override val orderStatus: OrderStatus2,
    override val rebookingEnabled: Boolean,
    override val totalAmount: TotalAmount?,
    override val vasType: VasType2?,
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
