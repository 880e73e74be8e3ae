package tripapi

import app.dispatch.SwitchedLambda
import app.http.continuation.post
import app.json.JsonHolder
import app.evrorio.TripUpdater
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.OrderException
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.UpdateOrderRequest

class TripUpdateClient(private val client: HttpClientProvider) : TripUpdater {
    /**
     * Posts the waypoint info for orderId and returns the resulting trip details. Errors decode as
     * OrderException, not SimpleApiException like the sibling trip clients.
     */
    override suspend fun updateTrip(orderId: String, info: UpdateOrderRequest.WaypointInfo): TripDetailResponse {
        return post<UpdateOrderRequest.WaypointInfo, TripDetailResponse, OrderException>(
            client = client.get(),
            json = JsonHolder.json,
            response = TripDetailResponse.serializer(),
            error = OrderException.serializer(),
            requestBuilder = SwitchedLambda(21, orderId, info),
        )
    }
}
