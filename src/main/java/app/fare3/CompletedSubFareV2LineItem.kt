/*
 * Holds one nested completed-fare row, with the parent row's fields except any further nesting.
 */
package app.fare3

data class CompletedSubFareV2LineItem(
    val title: String,
    val subTitle: String?,
    val amount: Double,
    val fareDisplayValue: String,
    val mandatory: Boolean,
    val fareComponentType: String,
    val colorCode: String?,
    val font: TextWeight
)
