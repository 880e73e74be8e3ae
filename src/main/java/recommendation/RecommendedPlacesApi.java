/*
 * Fetches recommended places for a request in Kotlin suspend form. The Object return carries
 * either a RecommendedPlacesResponse or the suspension marker, and the signature lets any
 * Exception propagate to the caller.
 */
package recommendation;

import app.places.recommendation.RecommendedPlacesRequest;

import in.porter.customerapp.shared.places.recommendation.data.model.RecommendedPlacesResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface RecommendedPlacesApi {
    @Nullable
    Object getRecommendedPlaces(@NotNull RecommendedPlacesRequest request, @NotNull Continuation<? super RecommendedPlacesResponse> continuation) throws Exception;
}
