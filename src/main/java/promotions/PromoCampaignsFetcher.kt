package promotions

import app.campaign.PromoCampaignRepository
import app.http.continuation.get
import app.json.JsonHolder.json
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.promotions.data.model.PromoCampaignsResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import io.ktor.client.request.url
import io.ktor.http.path

/**
 * Fetches the active promo campaigns from the gateway; the url block sets the path and the geo
 * region and screen-type parameters.
 */
internal class PromoCampaignsFetcher(private val clientProvider: HttpClientProvider) : PromoCampaignRepository {

    override suspend fun fetchActivePromoCampaigns(promoCampaignsRequest: PromoCampaignsRequest): PromoCampaignsResponse {
        return clientProvider.get().get(
            json = json,
            deserializerSuccess = PromoCampaignsResponse.serializer(),
            deserializerFailure = SimpleApiException.serializer(),
        ) {
            url {
                path("customer", "promotions", "active")
                parameters.append("geo_region_id", promoCampaignsRequest.geoRegionId.toString())
                // Each entry adds its own app_interface_type value. An empty list therefore sends
                // no such parameter, and repeated entries are sent repeatedly.
                for (interfaceType in promoCampaignsRequest.appInterfaceTypes) {
                    parameters.append("app_interface_type", interfaceType.value)
                }
            }
        }
    }
}
