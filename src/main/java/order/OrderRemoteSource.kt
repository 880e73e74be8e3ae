package order

import app.http.continuation.post
import app.json.JsonHolder
import app.network.http.httpSerializeV3
import app.trip.TripCanceller
import app.util3.HttpClientProvider
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.data.models.CancelTripRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.http.path

/**
 * Cancels a trip on the gateway with the chosen reason and comment, posted to the cancel-trip
 * route with the gateway host header.
 */
class OrderRemoteSource(private val clientProvider: HttpClientProvider) : TripCanceller {
    override suspend fun cancelTrip(orderId: String, cancellationReason: CancellationReason, message: String?) {
        clientProvider.get().post(
            JsonHolder.json,
            Empty.serializer(),
            SimpleApiException.serializer(),
        ) {
            url { path("customers", "cancel_trip") }
            header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
            setBody(
                httpSerializeV3(
                    CancelTripRequest(orderId, cancellationReason.id, message),
                    JsonHolder.json,
                    CancelTripRequest.serializer()
                )
            )
        }
    }
}
