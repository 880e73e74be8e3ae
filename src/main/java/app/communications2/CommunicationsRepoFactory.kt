/*
 * Builds the communications store as a repository that runs on the given coroutine context and
 * fetches through a communications info fetcher made from the given HTTP client provider.
 */
package app.communications2

import app.communications.CommunicationsInfoFetcher
import app.util3.HttpClientProvider
import kotlin.coroutines.CoroutineContext

class CommunicationsRepoFactory {
    fun build(
        coroutineContext: CoroutineContext,
        httpClientProvider: HttpClientProvider
    ): CommunicationsStore {
        return CommunicationsRepoImpl(coroutineContext =coroutineContext,communicationsInfoService = CommunicationsInfoFetcher(httpClientProvider))
    }
}
