package app.order5

/**
 * The order's total and the part of it payable in cash.
 */
data class TotalAmount(
    val amount: Double,
    val amountPayable: Double,
)
