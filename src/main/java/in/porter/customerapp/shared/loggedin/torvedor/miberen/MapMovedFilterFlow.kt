/*
 * A cold flow that wraps the upstream map-moved signals in a MapMovedFilterCollector each time it
 * is collected. The auto-centre check therefore runs per emission, not once when collection
 * starts.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MapMovedFilterFlow(
    private val upstream: Flow<Unit>,
    private val interactor: MibeRenInteractor
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(
            MapMovedFilterCollector(
                collector = collector,
                interactor = interactor
            )
        )
    }

}
