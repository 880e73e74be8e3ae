/*
 * Forwards only PfeDashboardClick values to the wrapped collector and silently drops everything
 * else, null included, narrowing the stream for downstream.
 */
package app.profile.view

import app.ui.redirection.ProfileEvent as ProfileUIEvents
import kotlinx.coroutines.flow.FlowCollector

class PfeDashboardFilterCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is ProfileUIEvents.PfeDashboardClick) {
            collector.emit(value)
        }
    }
}
