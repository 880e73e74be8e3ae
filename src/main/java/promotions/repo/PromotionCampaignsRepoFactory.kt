/*
 * Builds a PromotionCampaignsRepoImpl whose service is a PromoCampaignsFetcher on the given HTTP
 * client provider, running on the given coroutine context.
 */
package promotions.repo

import app.util3.HttpClientProvider
import kotlin.coroutines.CoroutineContext
import promotions.PromoCampaignsFetcher

class PromotionCampaignsRepoFactory {

    fun build(
        httpClientProvider: HttpClientProvider,
        coroutineContext: CoroutineContext
    ): PromotionCampaignsRepo {
        val service = PromoCampaignsFetcher(httpClientProvider)
        return PromotionCampaignsRepoImpl(service, coroutineContext)
    }
}
