/*
 * Fetches a user's reward coin balance over HTTP and decodes it into RewardCoinsResponse. A client
 * is taken from the provider on each call, and the request runs through the shared JSON setup.
 */
package rewards

import app.http.continuation.get
import app.json.JsonHolder
import app.util3.HttpClientProvider
import io.ktor.http.encodedPath
import `in`.porter.customerapp.shared.loggedin.quotation.rewards.model.RewardCoinsResponse
import `in`.porter.customerapp.shared.network.SimpleApiException

class RewardCoinsRepositoryImpl(
    private val httpClientProvider: HttpClientProvider
) : RewardCoinsService {

    /**
     * Suspends until the GET completes; the call is given serializers for the success body and for
     * SimpleApiException.
     */
    override suspend fun fetchRewardCoins(userId: Double): RewardCoinsResponse {
        return httpClientProvider.get()
            .get(
                JsonHolder.json,
                RewardCoinsResponse.serializer(),
                SimpleApiException.serializer()
            ) {
                // The path is set as already encoded, so the interpolated id is placed into the
                // URL as written.
                url.encodedPath = "/v1/users/$userId/reward-coins"
            }
    }

}
