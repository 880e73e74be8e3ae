/*
 * Forwards a (visible, section name) pair to upStreamCollector only when its first value is true,
 * dropping pairs for hidden sections.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollVisibilityFilterCollector constructor(
    private val upStreamCollector: FlowCollector<Pair<Boolean, String>>
) : FlowCollector<Pair<Boolean, String>> {
    override suspend fun emit(value: Pair<Boolean, String>) {
        val isVisible = value.first
        if (isVisible) {
            upStreamCollector.emit(value)
        }
    }
}
