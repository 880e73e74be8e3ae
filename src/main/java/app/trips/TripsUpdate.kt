/*
 * Reducer that replaces the trips list and the hasMore flag together, leaving other fields
 * unchanged.
 */
package app.trips

import app.fare3.TripOrder

class TripsUpdate(private val trips: List<TripOrder>, private val hasMore: Boolean) :
    (TripsState) -> TripsState {
    override fun invoke(state: TripsState): TripsState = state.copy(trips = trips, hasMore = hasMore)
}
