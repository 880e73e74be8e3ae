/*
 * Groups the V2 fare rows with breach details and the amount payable.
 */
package app.fare3

data class EldaRenV2(
    val faresList: List<CompletedFareV2LineItem>,
    val breached : Breached,
    val amountPayable : Double
)
