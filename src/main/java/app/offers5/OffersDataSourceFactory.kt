/*
 * Wires the offers stack from the bottom up: remote source, then data source, then repository. The
 * repository is returned typed as OffersPresenter.
 */
package app.offers5

import app.offers3.OffersRemoteSource
import app.util3.HttpClientProvider
import kotlin.coroutines.CoroutineContext

class OffersDataSourceFactory {
    fun build(httpClientProvider: HttpClientProvider, coroutineContext: CoroutineContext): OffersPresenter {
        val source = OffersRemoteSource(httpClientProvider)
        // The data source and the repository receive the same coroutine context.
        val apiSource = OffersDataSourceImpl(
            scope = coroutineContext,
            service = source
        )
        return OffersRepositoryImpl(
            coroutineContext = coroutineContext,
            dataSource = apiSource
        )
    }
}
