/*
 * Wraps a flow of (visible, name) pairs so that collecting it yields only the pairs whose
 * visibility flag is true.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollVisibilityFlow constructor(
    private val flow: Flow<Pair<Boolean, String>>
) : Flow<Pair<Boolean, String>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, String>>) {
        flow.collect(ScrollVisibilityFilterCollector(collector))
    }
}
