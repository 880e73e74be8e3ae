package app.communications2

import app.loggedin.communications.CommunicationsInfoFetcher
import composite.repo.DefaultCompositeRepo
import `in`.porter.customerapp.shared.loggedin.communications.entities.CommunicationsInfo
import kotlin.collections.emptyList
import kotlin.coroutines.CoroutineContext

/**
 * Starts from an empty list, so readers see no communications until the first refresh succeeds.
 */
internal class CommunicationsRepoImpl(
    coroutineContext: CoroutineContext,
    private val communicationsInfoService: CommunicationsInfoFetcher
) : DefaultCompositeRepo<CommunicationsInfo>(
    emptyList(),
    coroutineContext
), CommunicationsStore {
    override suspend fun refresh() {
        // Fetches communications info and stores it as the new value.
        callAndUpdate { communicationsInfoService.fetchInfo() }
    }
}
