/*
 * Implements VeldaLiaApi over HTTP. Each call takes a client from the provider, uses
 * JsonHolder.json, and decodes either the expected response or a SimpleApiException body.
 * Serviceability is posted without any token. Card configs are fetched by route id, and service
 * configs are posted, both with an optional bearer token.
 */
package app.torremex

import app.http.continuation.get
import app.http.continuation.post
import app.json.JsonHolder
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model.CardConfigs
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model.VeldaLiaCardConfigRequest
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model.VeldaLiaServiceConfigs
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model.VeldaLiaServiceConfigsRequest
import `in`.porter.customerapp.shared.loggedin.entities.veldalia.VeldaLiaServiceabilityRequest
import `in`.porter.customerapp.shared.loggedin.entities.veldalia.VeldaLiaServiceabilityResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import customer.EndpointUrlBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.path
import io.ktor.client.request.setBody

public class VeldaLiaApiImpl(
  private val httpClientProvider: HttpClientProvider
) : VeldaLiaApi {
  /**
   * Unlike the other two calls, this one takes no token and never adds an Authorization header.
   */
  override suspend fun checkVeldaLiaServiceability(
    request: VeldaLiaServiceabilityRequest
  ): VeldaLiaServiceabilityResponse =
    httpClientProvider.get().post<VeldaLiaServiceabilityResponse, SimpleApiException>(
      JsonHolder.json,
      VeldaLiaServiceabilityResponse.serializer(),
      SimpleApiException.serializer()
    ) {
      // The client's own base URL is kept; the path is the serviceability endpoint.
      url { EndpointUrlBuilder(21)(this, it) }

      setBody(request)
    }

  override suspend fun getCardConfig(request: VeldaLiaCardConfigRequest, token: String?): CardConfigs =
    httpClientProvider.get().get<CardConfigs, SimpleApiException>(
      JsonHolder.json,
      CardConfigs.serializer(),
      SimpleApiException.serializer()
    ) {
      // The route's listing (EndpointUrlBuilder case 22). The request's one field goes as a query
      // parameter, so a field added to the request is not sent until it gets a line here.
      url { EndpointUrlBuilder(22)(this, it) }
      parameter("route_id", request.routeId)

      // A null token leaves the header out entirely rather than sending an empty bearer value.
      token?.let { header("Authorization", "Bearer $it") }
    }

  override suspend fun getServiceConfigs(request: VeldaLiaServiceConfigsRequest, token: String?): VeldaLiaServiceConfigs =
    httpClientProvider.get().post<VeldaLiaServiceConfigs, SimpleApiException>(
      JsonHolder.json,
      VeldaLiaServiceConfigs.serializer(),
      SimpleApiException.serializer()
    ) {
      // Only the path is set here, so host and scheme stay whatever the URL builder already holds,
      // and the whole request object becomes the body.
      url { path("veldalia/booking/service_config") }
      setBody(request)
      token?.let { header("Authorization", "Bearer $it") }
    }

  companion object
}
