/*
 * Models one kind of order as an immutable data class that hands every field to the
 * RebookableOrder constructor, so code working with rebookable orders can receive it through that
 * shared type.
 */
package app.order5

import app.duration2.DateTimeUtils

/**
 * No vasType parameter exists here, so the superclass always gets null in that slot; equality,
 * hashing and copy cover only the nine listed properties.
 */
data class CaltaVan(
    override val crnNumber: String,
    override val createdAt: DateTimeUtils,
    override val serviceDetails: ServiceDetails2.NIServiceDetails,
    override val orderHistoryAddressDetails: OrderHistoryAddressDetails,
    override val orderStatus: OrderStatus2,
    override val rebookingEnabled: Boolean,
    override val totalAmount: TotalAmount?,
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
    // courier orders carry no VAS type
    null,
    isPodOrder,
    isCodOrder,
)
