package app.order5

import app.duration2.DateTimeUtils

/**
 * Sealed, so the `when` in toCategory must list every subtype or compilation fails.
 */
sealed class Order2(
    open val crnNumber: String,
    open val createdAt: DateTimeUtils,
    open val serviceDetails: ServiceDetails2,
    open val orderHistoryAddressDetails: OrderHistoryAddressDetails,
    open val orderStatus: OrderStatus2,
    // Passed through but not kept here; only RebookableOrder exposes it.
    rebookingEnabled: Boolean,
    open val totalAmount: TotalAmount?,
    open val vasType: VasType2?,
    open val isPodOrder: Boolean,
    open val isCodOrder: Boolean,
)
