/*
 * Input for the locations interactor: an order stream plus an initial order.
 */
package app.miberen.locations

import app.fare3.TripOrder.ActiveTripOrder
import kotlinx.coroutines.flow.Flow

data class MibeRenLocationsParams(val orderStream: Flow<ActiveTripOrder>, val order: ActiveTripOrder)
