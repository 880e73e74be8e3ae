/*
 * Holds one completed-fare row for display, with its nested sub-fare rows in subFaresList.
 */
package app.fare3

data class CompletedFareV2LineItem(
    val title: String,
    val subTitle: String?,
    val amount: Double,
    val fareDisplayValue: String,
    val mandatory: Boolean,
    val fareComponentType: String,
    val colorCode: String?,
    val font: TextWeight,
    val subFaresList: List<CompletedSubFareV2LineItem>
)
