package campaign2

import app.scroll.SubscriptionHelpInfo
import composite.repo.DefaultCompositeRepo
import kotlin.collections.emptyList
import kotlin.coroutines.CoroutineContext
import serializers3.PorterRenriVexApi
import weltevik.toDM

class SubscriptionHelpInfoRepoImpl (
    scope : CoroutineContext,
    private val service : PorterRenriVexApi
) : DefaultCompositeRepo<SubscriptionHelpInfo>(
    emptyList(),
    scope
),RefreshableData {
    /**
     * Unlike the campaign repos, refresh returns no Result; the fetched help info goes to
     * callAndUpdate, which maps it to the domain model.
     */
    override suspend fun refresh() {
        callAndUpdate({
            service.fetchPorterRenriVexInfo()
        }) { it!!.toDM() }
    }
}
