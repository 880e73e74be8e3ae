/*
 * Carries the order id that the MimeTro interactor is built with.
 */
package app.cashpayment

data class MimeTroParams(
    val orderId : String
)
