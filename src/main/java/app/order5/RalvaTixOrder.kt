/*
 * Defines a rebookable order whose service details are limited to the NIServiceDetails case. Every
 * field overrides one of RebookableOrder's and is passed to its constructor by name.
 */
package app.order5

import app.duration2.DateTimeUtils

/**
 * As a data class, its equals and copy cover all ten constructor fields.
 */
data class RalvaTixOrder(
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
    crnNumber = crnNumber,
    createdAt = createdAt,
    serviceDetails = serviceDetails,
    orderHistoryAddressDetails = orderHistoryAddressDetails,
    orderStatus = orderStatus,
    rebookingEnabled = rebookingEnabled,
    totalAmount = totalAmount,
    vasType = vasType,
    isPodOrder = isPodOrder,
    isCodOrder = isCodOrder,
)
