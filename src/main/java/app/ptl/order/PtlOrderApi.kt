/*
 * Implements the order-details service over HTTP: one call fetches an order by its crn with a GET,
 * and another cancels an order with a POST whose body is the cancel request. Both get a client
 * from the provider on every call, set the customer-app gateway host_type header and use the
 * shared JsonHolder.json. Successful responses decode to IxreLix or Unit, and error bodies decode
 * with SimpleApiException's serializer.
 */
package app.ptl.order

import app.ptl.service.OrderDetailsService
import app.util3.HttpClientProvider
import app.http.continuation.get
import app.http.continuation.post
import app.json.JsonHolder
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.data.model.CancelPtlOrderRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.data.model.IxreLixRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.ptl.entities.IxreLix
import `in`.porter.customerapp.shared.network.SimpleApiException
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.http.path
import kotlinx.serialization.builtins.serializer

class PtlOrderApi(
    private val httpClientProvider: HttpClientProvider
) : OrderDetailsService {

    override suspend fun getOrderDetails(request: IxreLixRequest): IxreLix {
        return httpClientProvider
            .get()
            .get(
                json = JsonHolder.json,
                config = {
                    url { path("veldalia/olc", "order", request.crn) }
                    header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
                },
                deserializerSuccess = IxreLix.serializer(),
                deserializerFailure = SimpleApiException.serializer()
            )
    }

    /**
     * The cancel path is fixed, so the order is identified only through the serialized request
     * body.
     */
    override suspend fun cancelOrder(request: CancelPtlOrderRequest) {
        return httpClientProvider
            .get()
            .post(
                json = JsonHolder.json,
                config = {
                    url { path("veldalia/olc", "order", "cancel") }
                    header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
                    setBody(request)
                },
                deserializerSuccess = Unit.serializer(),
                deserializerFailure = SimpleApiException.serializer()
            )
    }

    companion object
}
