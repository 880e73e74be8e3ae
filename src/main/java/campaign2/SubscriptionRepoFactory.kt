/*
 * Builds the help-info repository: a SubscriptionHelpInfoRepoImpl backed by a
 * PorterRenriVexInfoRepository made from the given HTTP client provider, returned as
 * RefreshableData.
 */
package campaign2

import renrivex.PorterRenriVexInfoRepository
import app.util3.HttpClientProvider
import kotlin.coroutines.CoroutineContext

class SubscriptionRepoFactory {
    fun build(
        scope : CoroutineContext,
        httpClientProvider: HttpClientProvider
    ) : RefreshableData {
        return SubscriptionHelpInfoRepoImpl(
            scope = scope,
            service = PorterRenriVexInfoRepository(
                httpClientProvider = httpClientProvider
            )
        )
    }
}
