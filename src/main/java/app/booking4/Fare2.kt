package app.booking4

/**
 * The checkout's fare as the payment mode is chosen from it: the amount payable from the bill, and
 * the quotation's fare, discounts and the minimum Paytm balances without and with credits.
 */
data class Fare2(
    val amountPayable: Double,
    val fare: Double,
    val totalDiscount: Double,
    val subscriptionDiscount: Double,
    val minPaytmBalance: Double,
    val minPaytmBalanceUseCredits: Double,
)
