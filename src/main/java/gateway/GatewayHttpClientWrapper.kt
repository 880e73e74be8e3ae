package gateway

import app.check.Helpers
import app.http.continuation.post
import app.json.JsonHolder
import app.network.routes.ApiRouteFunction
import app.network3.httpSerialize
import app.trip.AttributionService
import app.util3.HttpClientProvider
import hosts.HostResolver.HostType
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.data.models.CancellationAttributionRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.data.models.CancellationAttributionResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.OrderException
import io.ktor.client.request.setBody

/**
 * Asks the customer gateway whether a cancellation is attributed to the driver, so that the trip
 * can be reallocated instead of cancelled.
 */
class GatewayHttpClientWrapper(
  private val gatewayHttpClientProvider: HttpClientProvider,
) : AttributionService {

  override suspend fun getAttribution(
    cancellationAttributionRequest: CancellationAttributionRequest
  ): CancellationAttributionResponse =
    gatewayHttpClientProvider.get().post(
      json = JsonHolder.json,
      deserializerSuccess = CancellationAttributionResponse.serializer(),
      deserializerFailure = OrderException.serializer()
    ) {
      url { ApiRouteFunction(13)(this, it) }
      val json = Helpers.setJsonHeader(HostType.CUSTOMERAPP_GATEWAY, this, "host_type")
      setBody(cancellationAttributionRequest.httpSerialize(json, CancellationAttributionRequest.serializer()))
    }
}
