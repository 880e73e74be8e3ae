/*
 * Sends a driver rating for an order as an HTTP POST and decodes the reply into a
 * RateOrderResponse. A failure body is decoded as a SimpleApiException instead.
 */
package rateorder.network

import app.http.continuation.post
import app.json.JsonHolder
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.rateorder.data.models.RateOrderResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import ratingservice.RateOrderService

internal class RateOrderRepository (private val httpClient: HttpClientProvider): RateOrderService {

    override suspend fun rateDriver(orderId: String,
                                    rating: Float,
                                    vehicleIds: List<Int>,
                                    comment: String?,
    ): RateOrderResponse {
        // RateOrderRequestBody fills in the URL, host header and body. Both the request and the
        // reply go through the shared JsonHolder.json configuration.
        return httpClient.get().post<RateOrderResponse, SimpleApiException>(
            config = RateOrderRequestBody(orderId, rating, vehicleIds, comment),
            json = JsonHolder.json,
            deserializerSuccess = RateOrderResponse.serializer(),
            deserializerFailure = SimpleApiException.serializer()
        )
    }
}
