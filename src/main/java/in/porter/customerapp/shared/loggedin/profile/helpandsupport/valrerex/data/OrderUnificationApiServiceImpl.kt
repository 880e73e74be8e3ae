/*
 * Requests a page of orders over HTTP, building the call with ReasonRequestConfigurer from the
 * request, cursor and an offset. Success bodies decode to OrderUnificationApiResponse and failures
 * to SimpleApiException. fetchLastOrder always asks from offset 0, while fetchOrdersPaginated
 * reads and advances an offset kept on the instance, so paging position carries across calls.
 */
package `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data

import app.deleteaccount5.ReasonRequestConfigurer
import app.http.continuation.get
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.network.SimpleApiException
import app.json.JsonHolder
import services.OrderUnificationApiService

class OrderUnificationApiServiceImpl(
    private val httpClientProvider: HttpClientProvider,
) : OrderUnificationApiService {
    /**
     * Shared by every fetchOrdersPaginated call on this instance; it starts at 0 and is never
     * reset here.
     */
    private var offset = 0

    private suspend fun fetchOrders(
        request: OrderUnificationApiRequest,
        cursor: String?,
        offset: Int,
    ): OrderUnificationApiResponse {
        return httpClientProvider.get().get(
            json = JsonHolder.json,
            deserializerSuccess = OrderUnificationApiResponse.serializer(),
            deserializerFailure = SimpleApiException.serializer()
        ) {
            ReasonRequestConfigurer(
                orderUnificationApiRequest = request,
                offset = offset,
                customerUuid = cursor,
            )()
        }
    }

    override suspend fun fetchLastOrder(request: OrderUnificationApiRequest, cursor: String?): OrderUnificationApiResponse {
        return fetchOrders(request, cursor, 0)
    }

    override suspend fun fetchOrdersPaginated(request: OrderUnificationApiRequest, cursor: String?): OrderUnificationApiResponse {
        return fetchOrders(request, cursor, offset).also {
            // Advance to the next page only when the current one returned orders
            if (it.orders.isNotEmpty()) {
                // Example: pages at 0 and 10 return orders, so the next call asks from 20; an
                // empty page leaves the offset where it was.
                offset += 10
            }
        }
    }

    companion object
}
