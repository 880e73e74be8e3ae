/*
 * Forwards a map-moved signal downstream only while the current state allows auto-centring. The
 * state is read on every signal, and any signal that fails the check is dropped.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.flow.FlowCollector

internal class MapMovedFilterCollector(
    private val collector: FlowCollector<Unit>,
    private val interactor: MibeRenInteractor,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        if (interactor.currState.autoCentreMapAllowed) {
            collector.emit(value)
        }
    }
}
