package app.delivery

import app.http.continuation.post
import app.json.JsonHolder
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.customerapp.shared.repos.deliverytime.data.model.DeliveryTimeRequest
import `in`.porter.customerapp.shared.repos.deliverytime.data.model.DeliveryTimeResponse
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.path

class DeliveryTimeDataSource(
    private val httpClientProvider: HttpClientProvider
) : DeliveryTimeRepository {

    /**
     * Posts the request as the body. A success body is decoded as DeliveryTimeResponse, and an
     * error body as SimpleApiException.
     */
    override suspend fun fetchDeliveryTimeConfig(request: DeliveryTimeRequest): DeliveryTimeResponse {
        return httpClientProvider.get()
            .post<DeliveryTimeResponse,
                `in`.porter.customerapp.shared.network.SimpleApiException>(
                json = JsonHolder.json,
                deserializerSuccess = DeliveryTimeResponse.serializer(),
                deserializerFailure = SimpleApiException.serializer()) {
                // The path goes on the client's own base URL, including its trailing slash.
                url { path("v2", "delivery_information", "") }
                setBody(request)
            }
    }
}
