package app.evrorio

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.UpdateOrderRequest

interface TripUpdater {
    /**
     * Sends the waypoint change for one order and resumes with the trip details returned for it.
     */
    suspend fun updateTrip(orderId: String, waypointInfo: UpdateOrderRequest.WaypointInfo): TripDetailResponse
}
