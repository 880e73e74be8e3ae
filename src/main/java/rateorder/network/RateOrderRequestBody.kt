/*
 * Configures a Ktor request for rating an order by setting the endpoint URL, a host_type header
 * and the serialized RateOrderRequest body. The repository passes an instance as the post config,
 * so invoke runs against that call's request builder.
 */
package rateorder.network

import app.json.JsonHolder
import app.network3.httpSerialize
import customer.EndpointUrlBuilder
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.rateorder.data.models.RateOrderRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody

internal class RateOrderRequestBody(private val orderId: String,
                                    private val rating: Float,
                                    private val vehicleIds: List<Int>,
                                    private val comment: String?
) : Function1<HttpRequestBuilder, Unit> {

    override fun invoke(requestBuilder: HttpRequestBuilder)
    {
        requestBuilder.url { EndpointUrlBuilder(26)(this, it) }

        requestBuilder.header("host_type", HostResolver.HostType.OMS.type)

        val body = RateOrderRequest(orderId, rating, vehicleIds, comment)
        // The body is encoded with the same shared JsonHolder.json instance that the repository
        // uses to decode replies.
        requestBuilder.setBody(body.httpSerialize(JsonHolder.json, RateOrderRequest.serializer()))

    }
}
