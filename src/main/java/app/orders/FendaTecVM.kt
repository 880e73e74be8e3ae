/*
 * Holds the order screen's shimmer flag, optional error, title and summaries.
 */
package app.orders

data class FendaTecVM(
    val showShimmer: Boolean,
    val tripErrorVM: TripErrorVM?,
    val title: String,
    val newItems: List<TripSummary>
)
