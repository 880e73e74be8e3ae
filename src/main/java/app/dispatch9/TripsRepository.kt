package app.dispatch9

import app.fare3.TripOrder
import app.fare3.TripsData
import composite.repo.ValueStream
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.UpdateOrderRequest
import kotlinx.coroutines.flow.Flow

/**
 * TripsData is exposed as a value stream, and the trip list separately as a flow.
 */
interface TripsRepository : ValueStream<TripsData> {
    val tripsStream: Flow<List<TripOrder>>

    /**
     * Keyed by crn, the same key isOrderInReallocation checks.
     */
    fun addToOrdersCancelledAndInReallocation(crn: String)

    suspend fun cancelTrip(crn: String, reason: CancellationReason, comments: String?)

    fun deleteOrderById(crn: String)

    fun isOrderInReallocation(crn: String): Boolean

    suspend fun paginate()

    /**
     * This overload takes a crn; the one below takes no order key at all.
     */
    suspend fun refresh(crn: String)

    suspend fun refresh()

    suspend fun refreshDraftOrder(crn: String)

    /**
     * Update methods complete with Unit; results show up through the streams, not the return value.
     */
    suspend fun updateByCreateTripResponse(createTripResponse: CreateTripResponse)

    suspend fun updateTripDetailResponse(res: TripDetailResponse)

    suspend fun updateWaypointInfo(crn: String, waypointInfo: UpdateOrderRequest.WaypointInfo)
}
