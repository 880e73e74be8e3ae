/*
 * Turns each NotificationClick into a Unit signal; the cast result is discarded, so it only
 * enforces the type and throws otherwise.
 */
package app.profile.view

import app.ui.redirection.ProfileEvent as ProfileUIEvents
import kotlinx.coroutines.flow.FlowCollector

class NotificationsMapCollector(
    private val collector: FlowCollector<Unit>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        value as ProfileUIEvents.NotificationClick
        collector.emit(Unit)
    }
}
