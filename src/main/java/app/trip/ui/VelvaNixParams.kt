package app.trip.ui

import app.dispatch9.TripsRepository
import app.fare3.TripOrder
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason

/**
 * Holds the order, cancellation reason and optional comment, customer name and experiment value
 * that the reallocation screen's interactor and analytics read.
 */
data class VelvaNixParams(
    val tripsOrder: TripOrder,
    val reason: CancellationReason,
    val cancellationComment: String?,
    val tripsRepo: TripsRepository,
    val customerName: String?,
    val trueDemandFulExp: String?
)
