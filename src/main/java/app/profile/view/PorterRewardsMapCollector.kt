/*
 * Turns each RewardsClick into a Unit signal; the discarded cast only enforces the type and throws
 * on anything else.
 */
package app.profile.view

import app.ui.redirection.ProfileEvent as ProfileUIEvents
import kotlinx.coroutines.flow.FlowCollector

class PorterRewardsMapCollector(
    private val collector: FlowCollector<Unit>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        value as ProfileUIEvents.RewardsClick
        collector.emit(Unit)
    }
}
