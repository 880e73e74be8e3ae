package places.recommendation

import app.util3.HttpClientProvider
import app.http.continuation.get
import app.json.JsonHolder
import app.places.recommendation.RecommendedPlacesRequest
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.customerapp.shared.places.recommendation.data.model.RecommendedPlacesResponse
import recommendation.RecommendedPlacesApi

internal class RecommendedPlacesRepository(
  private val httpClientProvider: HttpClientProvider,
) : RecommendedPlacesApi {
  /**
   * Case 0 of RecommendedPlacesLambda fills the path, host header and query from request. A
   * success body decodes as RecommendedPlacesResponse, and an error body as SimpleApiException.
   */
  public override suspend fun getRecommendedPlaces(request: RecommendedPlacesRequest):
      RecommendedPlacesResponse {
    // A client is fetched from the provider on every call.
    val client = httpClientProvider.get()
    val json = JsonHolder.json
    val serializer = RecommendedPlacesResponse.Companion.serializer()
    return client.get(json, serializer, SimpleApiException.Companion.serializer(),
        RecommendedPlacesLambda(request, 0))
  }

  internal companion object
}
