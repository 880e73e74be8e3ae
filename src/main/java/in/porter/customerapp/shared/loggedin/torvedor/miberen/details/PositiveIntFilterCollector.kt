/*
 * Forwards only strictly positive integers: for example 12 passes, while 0 and -5 are dropped.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import kotlinx.coroutines.flow.FlowCollector

class PositiveIntFilterCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        if (value > 0) {
            collector.emit(value)
        }
    }
}
