package app.reallocation2

import app.deleteaccount5.ReasonRequestConfigurer
import app.http.continuation.post
import app.json.JsonHolder
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.OrderException
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripDetailResponse

class OrderReallocator(
    private val omsHttpClient: HttpClientProvider,
    private val gatewayHttpClientProvider: HttpClientProvider,
) : app.order7.OrderReallocator {
    override suspend fun velvaNix(
        orderId: String,
        freeForSeconds: Int,
        userRemarks: String?,
    ): TripDetailResponse {
        // The request goes through omsHttpClient. ReasonRequestConfigurer takes remarks, the reason
        // id, then order ID, so keep this order if its parameters change.
        return omsHttpClient.get().post(
            json = JsonHolder.json,
            deserializerSuccess = TripDetailResponse.serializer(),
            deserializerFailure = OrderException.serializer(),
            config = ReasonRequestConfigurer(
                userRemarks,
                freeForSeconds,
                orderId,
            ),
        )
    }
}
