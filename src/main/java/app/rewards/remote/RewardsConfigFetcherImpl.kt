package app.rewards.remote

import app.http.continuation.get
import app.util3.HttpClientProvider
import customer.EndpointUrlBuilder
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.PorterRewardConfig
import `in`.porter.customerapp.shared.network.SimpleApiException
import kotlinx.serialization.json.Json
import rewards3.RewardsConfigFetcher

class RewardsConfigFetcherImpl(
    private val clientProvider: HttpClientProvider,
    private val json: Json,
) : RewardsConfigFetcher {
    override suspend fun fetchPorterRewardsConfig(): PorterRewardConfig {
        return clientProvider.get().get<PorterRewardConfig, SimpleApiException>(
            json = json,
            deserializerSuccess = PorterRewardConfig.serializer(),
            deserializerFailure = SimpleApiException.serializer(),
            config = { url { EndpointUrlBuilder(19)(this, it) } }
        )
    }
}
