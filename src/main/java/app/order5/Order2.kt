package app.order5

import app.time.Timestamp

/**
 * Sealed, so the `when` in toCategory must list every subtype or compilation fails.
 */
sealed class Order(
    open val crnNumber: String,
    open val createdAt: Timestamp,
    open val serviceDetails: ServiceDetails,
    open val orderHistoryAddressDetails: OrderHistoryAddressDetails,
    open val orderStatus: OrderStatus,
    // Passed through but not kept here; only RebookableOrder exposes it.
    rebookingEnabled: Boolean,
    open val totalAmount: TotalAmount?,
    open val vasType: VasType?,
    open val isPodOrder: Boolean,
    open val isCodOrder: Boolean,
)
