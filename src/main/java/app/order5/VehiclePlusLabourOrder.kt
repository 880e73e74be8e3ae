/*
 * Builds on RebookableOrder in the same way as CaltaVan, passing all ten shared order fields to
 * the superclass constructor unchanged.
 */
package app.order5

import app.duration2.DateTimeUtils

/**
 * Differs from CaltaVan only by taking a nullable vasType and forwarding it, so callers can set
 * that type or leave it null.
 */
data class VehiclePlusLabourOrder(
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
    vasType,
    isPodOrder,
    isCodOrder,
)
