package app.vehicle.data

import androidx.compose.runtime.internal.StabilityInferred
import app.http.continuation.get
import app.json.JsonHolder
import app.prefs.MultiActionHandler
import app.util3.HttpClientProvider
import app.vehicleconfig.VehicleConfigFetcher
import `in`.porter.customerapp.shared.loggedin.data.model.VehicleConfigResponse
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.customerapp.shared.network.SimpleApiException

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
        config =
          MultiActionHandler(
            8,
            vehicleTypeId,
            location,
          ),
      )
}
