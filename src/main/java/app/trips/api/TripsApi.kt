package app.trips.api

import `in`.porter.customerapp.shared.loggedin.torvedor.trips.data.models.TripsResponse

/** API for fetching trips. */
interface TripsApi {
    /**
     * Either date may be null.
     */
    suspend fun fetchTrips(startDate: String?, endDate: String?): TripsResponse
}
