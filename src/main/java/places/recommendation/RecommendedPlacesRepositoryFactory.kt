/*
 * Builds the recommended-places API as a repository backed by the given HTTP client provider.
 */
package places.recommendation

import app.util3.HttpClientProvider
import recommendation.RecommendedPlacesApi

internal object RecommendedPlacesRepositoryFactory {
  public fun create(httpClientProvider: HttpClientProvider): RecommendedPlacesApi =
      RecommendedPlacesRepository(httpClientProvider)
}
