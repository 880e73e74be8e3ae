package app.gateway

import app.check.Helpers
import app.http.continuation.post
import app.json.JsonHolder
import app.network3.httpSerialize
import app.trips.cancel.CancellationInfoFetcher
import app.util3.HttpClientProvider
import hosts.HostResolver.HostType
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationInfo
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.OrderException
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details.data.models.CancellationReasonRequest
import io.ktor.client.request.setBody
import io.ktor.http.path

/**
 * Fetches the cancellation reasons offered for a trip from the customer gateway; the code is the
 * trip's vehicle id.
 */
class GatewayHttpClientAdapter(
  private val gatewayHttpClientProvider: HttpClientProvider,
) : CancellationInfoFetcher {

  override suspend fun fetchCancellationInfo(tripId: String, code: Int): CancellationInfo =
    gatewayHttpClientProvider.get().post(
      json = JsonHolder.json,
      deserializerSuccess = CancellationInfo.serializer(),
      deserializerFailure = OrderException.serializer()
    ) {
      url { path("customers", "cancellation_info") }
      val json = Helpers.setJsonHeader(HostType.CUSTOMERAPP_GATEWAY, this, "host_type")
      setBody(CancellationReasonRequest(tripId, code).httpSerialize(json, CancellationReasonRequest.serializer()))
    }
}
