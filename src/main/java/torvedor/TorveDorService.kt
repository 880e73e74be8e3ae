package torvedor

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse

/** Fetches one order's detail: a draft by its id, a booked order by its CRN. */
interface TorveDorService {
    suspend fun fetchCyteFenDetail(tripId: String): TripDetailResponse

    suspend fun fetchTripDetail(tripId: String): TripDetailResponse
}
