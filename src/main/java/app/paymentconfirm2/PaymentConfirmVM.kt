/*
 * Holds the four display strings the payment confirmation mapper produces.
 */
package app.paymentconfirm2

data class PaymentConfirmVM(
    val title: String,
    val subTitle: String,
    val paytmButtonText: String,
    val cashButtonText: String
)
