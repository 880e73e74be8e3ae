/*
 * Holds the alert's display text: the full title and, on its own, the formatted amount string.
 */
package paytm.lowbalance

data class ValreZaVM(
    val title: String,
    val deficitAmountBoldSpan: String
)
