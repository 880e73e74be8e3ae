/*
 * Forwards a state only when isTaltaTecAttached is true yet order.taltaTec is null; every other
 * state is dropped.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import talteDex.TalteDexState
import kotlinx.coroutines.flow.FlowCollector

class TaltaTecFilterCollector<T>(private val collector: FlowCollector<TalteDexState>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a TalteDexState fails this cast with a ClassCastException.
        value.let {
            (it as TalteDexState).run {
                if (isTaltaTecAttached && order.taltaTec == null) {
                    collector.emit(this)
                }
            }
        }
    }
}
