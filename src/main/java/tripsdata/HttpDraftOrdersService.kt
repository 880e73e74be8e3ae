/*
 * Fetches draft orders with one GET request through httpCallV3, then decodes the reply with the
 * shared JsonHolder.json settings.
 */
package tripsdata

import app.json.JsonHolder
import app.network.http.deserializeV3
import app.network.http.httpCallV3
import app.trips.api.DraftOrdersApi
import app.util3.HttpClientProvider
import hosts.HostResolver.HostType
import `in`.porter.customerapp.shared.loggedin.torvedor.trips.data.models.DraftOrdersResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.path

class HttpDraftOrdersService(
    private val clientProvider: HttpClientProvider
): DraftOrdersApi {
    override suspend fun fetchDraftOrders(): DraftOrdersResponse {
        val json = JsonHolder.json
        val response = httpCallV3 {
            clientProvider.get().request {
                url { path("trips/orders/draft/fetch") }
                // Sets host_type to the CUSTOMERAPP_GATEWAY value; the path above gives only the
                // relative route.
                header("host_type", HostType.CUSTOMERAPP_GATEWAY.type)
                method = HttpMethod.Get
            }
        }
        // Passes DraftOrdersResponse as the success decoder and SimpleApiException as the failure
        // decoder; deserializeV3 decides which case applies.
        return response.deserializeV3(json, DraftOrdersResponse.serializer(), SimpleApiException.serializer())
    }
}
