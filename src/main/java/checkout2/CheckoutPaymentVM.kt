/*
 * Holds the texts the checkout payment screen shows, each already formatted as a plain string.
 */
package checkout2

data class CheckoutPaymentVM(
    val header: String,
    val amount: String,
    val amountInfo: String,
    val merchant: String,
    val merchantHeader: String,
)
