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
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.http.path
import io.ktor.http.takeFrom

public class VeldaLiaApiImpl(
  private val httpClientProvider: HttpClientProvider
) : VeldaLiaApi {
  override suspend fun checkVeldaLiaServiceability(
    request: VeldaLiaServiceabilityRequest
  ): VeldaLiaServiceabilityResponse =
    httpClientProvider.get().post<VeldaLiaServiceabilityResponse, SimpleApiException>(
      JsonHolder.json,
      VeldaLiaServiceabilityResponse.serializer(),
      SimpleApiException.serializer()
    ) {
      url {
        // Ktor's path() replaces the whole path, so any path already on the base URL is dropped.
        takeFrom(BuyerServicesConfig.baseUrl)
        path(BuyerServicesConfig.getVeldaLiaServiceabilityPath)
      }

      setBody(request)
    }

  override suspend fun getCardConfig(request: VeldaLiaCardConfigRequest, token: String?): CardConfigs =
    httpClientProvider.get().get<CardConfigs, SimpleApiException>(
      JsonHolder.json,
      CardConfigs.serializer(),
      SimpleApiException.serializer()
    ) {
      // Each request field goes through its own builder helper, so a field added to the request is
      // not sent until it gets a call here.
      includeAppLatestLocation(request.includeAppLatestLocation)
      includeCaptainLatestLocation(request.includeCaptainLatestLocation)
      fromPickUpLocation(request.fromPickUpLocation)
      fromDropLocations(request.fromDropLocations)
      isDeliveryScheduled(request.isDeliveryScheduled)
      isScheduleNowEnabled(request.isScheduleNowEnabled)
      locationData(request.locationData)
      includeSubServiceConfigs(request.includeSubServiceConfigs)
      includeBackDatingFeature(request.includeBackDatingFeature)

      // A null token sends the request without any Authorization header.
      token?.let { header("Authorization", "Bearer $it") }
    }

  override suspend fun getServiceConfigs(request: VeldaLiaServiceConfigsRequest, token: String?): VeldaLiaServiceConfigs =
    httpClientProvider.get().post<VeldaLiaServiceConfigs, SimpleApiException>(
      JsonHolder.json,
      VeldaLiaServiceConfigs.serializer(),
      SimpleApiException.serializer()
    ) {
      setBody(request)
      // With a null token the body is still posted, just without an Authorization header.
      token?.let { header("Authorization", "Bearer $it") }
    }

  companion object
}
