/*
 * Passes only counts above zero to the wrapped collector; a non-Int value makes the cast throw.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import kotlinx.coroutines.flow.FlowCollector

internal class BottomSheetCountCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as Int) > 0) {
            collector.emit(value)
        }
    }
}
