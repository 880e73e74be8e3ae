package app.favourite.addedit

import app.favourites.NavTab
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [NavTab.Shop] for every tap coming from [upstream].
 */
class ShopTapFlow(val upstream: Flow<Unit>) : Flow<NavTab> {
    /**
     * Each upstream Unit becomes one Shop value, and collection ends when upstream completes.
     */
    override suspend fun collect(collector: FlowCollector<NavTab>) {
        upstream.collect { collector.emit(NavTab.Shop) }
    }
}
