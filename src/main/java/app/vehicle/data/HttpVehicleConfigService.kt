package app.vehicle.data

import androidx.compose.runtime.internal.StabilityInferred
import app.http.continuation.get
import app.json.JsonHolder
import app.dispatch4.FetchVehicles
import app.util3.HttpClientProvider
import app.vehicleconfig.VehicleConfigFetcher
import `in`.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.customerapp.shared.network.SimpleApiException
import hosts.HostResolver
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url

@StabilityInferred(parameters = 0)
class HttpVehicleConfigService(
  private val httpClientProvider: HttpClientProvider,
) : VehicleConfigFetcher {
  /**
   * Both arguments may be null and go to the request block as they are. Error bodies are read as
   * SimpleApiException; the result may be null.
   */
  override suspend fun fetchVehicleConfig(
    vehicleTypeId: Int?,
    location: PorterLocation?,
  ): VehicleConfigResponse? =
    httpClientProvider
      .get()
      .get(
        JsonHolder.json,
        VehicleConfigResponse.serializer(),
        SimpleApiException.serializer(),
        config = {
          url(FetchVehicles)
          header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
          // Ktor skips a parameter whose value is null, so a null region or location leaves
          // those keys off the URL.
          parameter("geo_region_id", vehicleTypeId)
          parameter("lat", location?.lat)
          parameter("long", location?.lng)
        },
      )
}
