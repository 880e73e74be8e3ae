/*
 * Unlike the Unit-emitting map collectors, this re-emits the cast ReferAndEarnClick itself and
 * accepts nullable input; null or any other type throws at the cast.
 */
package app.profile.view

import app.ui.redirection.ProfileEvent as ProfileUIEvents
import kotlinx.coroutines.flow.FlowCollector

class ReferAndEarnMapCollector(
    private val collector: FlowCollector<ProfileUIEvents.ReferAndEarnClick>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val transformedValue: ProfileUIEvents.ReferAndEarnClick = value as ProfileUIEvents.ReferAndEarnClick
        collector.emit(transformedValue)
    }
}
