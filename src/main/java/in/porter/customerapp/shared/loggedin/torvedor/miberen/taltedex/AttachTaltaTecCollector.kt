package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import talteDex.TalteDexState
import kotlinx.coroutines.flow.FlowCollector

internal class AttachTaltaTecCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A non-TalteDexState value throws ClassCastException; only states without an
        // attached growth card continue.
        value as TalteDexState
        if (!value.isTaltaTecAttached) {
            collector.emit(value)
        }
    }
}
