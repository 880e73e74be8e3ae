/*
 * Reducer that returns a copy of the state with only the status replaced.
 */
package app.trips

import app.status.ConnectionState

class StatusUpdate(private val status: ConnectionState) : (TripsState) -> TripsState {
    override fun invoke(state: TripsState): TripsState = state.copy(status = status)
}
