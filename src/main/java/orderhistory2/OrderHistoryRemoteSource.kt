/*
 * Fetches order history for a request over HTTP, using the client from the provider and a loader
 * config built from that request.
 */
package orderhistory2

import app.http.continuation.get
import app.json.JsonHolder
import app.orderhistory.mapper.OrderHistoryRequest
import app.searchlocation2.orderHistoryLoader
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OrderHistoryAM
import `in`.porter.customerapp.shared.network.SimpleApiException
import orderhistory.OrderHistoryRepository

class OrderHistoryRemoteSource(
    private val clientProvider: HttpClientProvider
) : OrderHistoryRepository {
    override suspend fun fetchOrderHistory(request: OrderHistoryRequest): OrderHistoryAM {
        // Success bodies decode as OrderHistoryAM and error bodies as SimpleApiException, both
        // with the shared JsonHolder json; how a failure reaches the caller is up to the get
        // extension.
        return clientProvider.get().get(
            json = JsonHolder.json,
            deserializerSuccess = OrderHistoryAM.serializer(),
            deserializerFailure = SimpleApiException.serializer(),
            config = orderHistoryLoader(request)

        )
    }
}
