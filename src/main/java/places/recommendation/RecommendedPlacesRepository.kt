package places.recommendation

import app.util3.HttpClientProvider
import app.http.continuation.get
import app.json.JsonHolder
import app.places.recommendation.RecommendedPlacesRequest
import hosts.HostResolver
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.customerapp.shared.places.recommendation.data.model.RecommendedPlacesResponse
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import recommendation.RecommendedPlacesApi

internal class RecommendedPlacesRepository(
  private val httpClientProvider: HttpClientProvider,
) : RecommendedPlacesApi {
  /**
   * The request block fills the path, host header and query from request. A success body
   * decodes as RecommendedPlacesResponse, and an error body as SimpleApiException.
   */
  public override suspend fun getRecommendedPlaces(request: RecommendedPlacesRequest):
      RecommendedPlacesResponse {
    // A client is fetched from the provider on every call.
    val client = httpClientProvider.get()
    val json = JsonHolder.json
    val serializer = RecommendedPlacesResponse.Companion.serializer()
    return client.get(json, serializer, SimpleApiException.Companion.serializer()) {
      header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
      url("customer/recommend_places")
      // The enum constant's name is lowercased, so a constant named HOME_PICKUP would be sent as
      // type=home_pickup.
      parameter("type", request.type.name.lowercase())
      // parameter leaves null fields out of the query rather than sending them empty. Each
      // coordinate is checked on its own, so a latitude can go without its longitude.
      parameter("category", request.category)
      parameter("cust_lat", request.customerLat)
      parameter("cust_lng", request.customerLng)
      parameter("pickup_lat", request.pickupLat)
      parameter("pickup_lng", request.pickupLng)
      parameter("geo_region_id", request.geoRegionId)
    }
  }

  internal companion object
}
