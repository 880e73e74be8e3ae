package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.taltatec.TaltaTecData
import app.alnezo.MibeRenDetailsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect routes every state through RefreshTaltaTecMapCollector, using this handler,
 * before it reaches the collector.
 */
class TaltaTecStateFlow(
    private val flow: Flow<MibeRenDetailsState>,
    private val handler: MibeRenDetailsInteractor.TaltaTecHandler,
) : Flow<TaltaTecData> {
    override suspend fun collect(collector: FlowCollector<TaltaTecData>) {
        flow.collect(
            RefreshTaltaTecMapCollector(
                collector = collector,
                handler = handler
            )
        )
    }
}
