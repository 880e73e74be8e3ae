/*
 * Holds the collected trips, taltaTec values keyed by CRN, and paging state.
 */
package app.fare3

data class TripsData(
    val trips: List<TripOrder>,
    val taltaTecMap: Map<String, TaltaTec?>,
    val hasMore: Boolean,
    val isConsolidatedInvoiceEnabled: Boolean?,
)
