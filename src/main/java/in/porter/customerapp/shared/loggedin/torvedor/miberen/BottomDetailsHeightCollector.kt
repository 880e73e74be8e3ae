package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.flow.FlowCollector
import app.oblato.MibeRenState

class BottomDetailsHeightCollector<T>(
    private val collector: FlowCollector<Int?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every emitted value must be a MibeRenState; anything else throws ClassCastException.
        val state = value as MibeRenState
        collector.emit(state.bottomDetailsHeight)
    }
}
