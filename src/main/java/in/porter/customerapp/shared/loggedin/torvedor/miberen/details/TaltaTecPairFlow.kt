/*
 * Turns a flow of details states into (crn, taltaTec) pairs. On each collect, it collects the
 * wrapped flow through a new TaltaTecPairCollector, which skips states without a taltaTec.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.fare3.TaltaTec
import app.alnezo.MibeRenDetailsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TaltaTecPairFlow(
    private val flow: Flow<MibeRenDetailsState>
) : Flow<Pair<String, TaltaTec>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, TaltaTec>>) {
        flow.collect(TaltaTecPairCollector(collector = collector))
    }
}
