/*
 * Holds one ready-to-show fare row: text, amount, optional color and weight.
 */
package app.fare3

data class CompletedFareLineItem(
    val title: String,
    val subTitle: String?,
    val amount: String,
    val colorCode: String?,
    val font: TextWeight,
)
