package triplocationsstate

import app.fare3.TripOrder.ActiveTripOrder

/**
 * The live order's locations card: the order whose route it shows and whether the add-stop view is
 * open.
 */
data class TripLocationsState(
    val order: ActiveTripOrder,
    val wayPointViewExpanded: Boolean
)
