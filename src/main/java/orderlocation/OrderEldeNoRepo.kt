package orderlocation

import app.http.continuation.post
import app.json.JsonHolder
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.OrderLocationUpdateApprovalRequest
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.request.setBody
import app.check.Helpers
import app.network.http.httpSerializeV3
import hosts.HostResolver
import network.requests.UrlPathBuilder

class OrderEldeNoRepo(
    private val clientProvider: HttpClientProvider
) {

    /**
     * Success returns Empty, so callers get no payload; error responses are decoded with the
     * SimpleApiException serializer.
     */
    suspend fun approveUpdateOrderLocation(
        request: OrderLocationUpdateApprovalRequest
    ): Empty =
        clientProvider.get().post(
            json = JsonHolder.json,
            deserializerSuccess = Empty.serializer(),
            deserializerFailure = SimpleApiException.serializer()
        ) {
            url { UrlPathBuilder(5)(this, it) }
            val json = Helpers.setJsonHeader(HostResolver.HostType.CUSTOMERAPP_GATEWAY, this, "host_type")
            setBody(request.httpSerializeV3(json, OrderLocationUpdateApprovalRequest.serializer()))
        }
}
