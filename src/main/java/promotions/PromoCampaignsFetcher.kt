package promotions

import app.campaign.PromoCampaignRepository
import app.http.continuation.get
import app.json.JsonHolder.json
import app.ptl.order.DispatchLambda
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.promotions.data.model.PromoCampaignsResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import io.ktor.client.request.url

/**
 * Fetches the active promo campaigns from the gateway; DispatchLambda's kind 1 sets the path and
 * the geo region and screen-type parameters.
 */
internal class PromoCampaignsFetcher(private val clientProvider: HttpClientProvider) : PromoCampaignRepository {

    override suspend fun fetchActivePromoCampaigns(promoCampaignsRequest: PromoCampaignsRequest): PromoCampaignsResponse {
        return clientProvider.get().get(
            json = json,
            deserializerSuccess = PromoCampaignsResponse.serializer(),
            deserializerFailure = SimpleApiException.serializer(),
        ) {
            url(DispatchLambda(promoCampaignsRequest, 1))
        }
    }
}
