package order

import app.http.continuation.post
import app.json.JsonHolder
import app.rateorder.ScreenBuilderLambda
import app.trip.TripCanceller
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.Empty

/**
 * Cancels a trip on the gateway with the chosen reason and comment. The request is configured by
 * the cancel-trip branch of ScreenBuilderLambda.
 */
class OrderRemoteSource(private val clientProvider: HttpClientProvider) : TripCanceller {
    override suspend fun cancelTrip(orderId: String, cancellationReason: CancellationReason, message: String?) {
        clientProvider.get().post(
            JsonHolder.json,
            Empty.serializer(),
            SimpleApiException.serializer(),
        ) { ScreenBuilderLambda(orderId, 28, cancellationReason, message).invoke(this) }
    }
}
