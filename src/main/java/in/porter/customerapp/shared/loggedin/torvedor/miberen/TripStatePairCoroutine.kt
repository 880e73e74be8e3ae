package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.fare3.TripsData as TripState

/**
 * Pairs a trip state with its crn.
 */
internal class TripStatePairCoroutine : suspend (TripState, String) -> Pair<TripState, String> {

    override suspend fun invoke(tripState: TripState, crn: String): Pair<TripState, String> {
        // Order matters: state first, crn second, matching the parameter order.
        return tripState to crn
    }
}
