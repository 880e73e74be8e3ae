package tripapi

import app.dispatch.UrlPathSetter
import app.http.continuation.post
import app.json.JsonHolder
import app.network3.httpSerialize
import app.evrorio.TripUpdater
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.OrderException
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.UpdateOrderRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url

class TripUpdateClient(private val client: HttpClientProvider) : TripUpdater {
    /**
     * Posts the waypoint info for orderId and returns the resulting trip details. Errors decode as
     * OrderException, not SimpleApiException like the sibling trip clients.
     */
    override suspend fun updateTrip(orderId: String, info: UpdateOrderRequest.WaypointInfo): TripDetailResponse {
        return client.get().post(JsonHolder.json, TripDetailResponse.serializer(), OrderException.serializer()) {
            url { UrlPathSetter(28)(this, it) }
            setBody(
                UpdateOrderRequest(UpdateOrderRequest.Order(orderId, info))
                    .httpSerialize(JsonHolder.json, UpdateOrderRequest.serializer())
            )
        }
    }
}
