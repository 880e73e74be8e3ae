package app.cytefen.cancel

import app.fare3.TripOrder
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.data.models.CyteFenCancellationInfo

/**
 * Carries the draft order being cancelled and its cancellation info into
 * TorraNiaInteractor.
 */
data class TorraNiaParams(
    val order: TripOrder.ActiveTripOrder.DraftTripsOrder,
    val info: CyteFenCancellationInfo
)
