package campaign2

import app.mapping2.MappingFunction
import app.scroll.SubscriptionHelpInfo
import composite.repo.DefaultCompositeRepo
import kotlin.collections.emptyList
import kotlin.coroutines.CoroutineContext
import serializers3.PorterRenriVexApi

class SubscriptionHelpInfoRepoImpl (
    scope : CoroutineContext,
    private val service : PorterRenriVexApi
) : DefaultCompositeRepo<SubscriptionHelpInfo>(
    emptyList(),
    scope
),RefreshableData {
    /**
     * Unlike the campaign repos, refresh returns no Result; the fetched help info goes to
     * callAndUpdate with MappingFunction(10).
     */
    override suspend fun refresh() {
        callAndUpdate({
            service.fetchPorterRenriVexInfo()
        },MappingFunction(10))
    }
}
