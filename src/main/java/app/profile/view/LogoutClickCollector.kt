/*
 * Casts each incoming value to ProfileEvent.LogoutClick and re-emits it unchanged; null or any
 * other type makes the cast throw before anything is emitted.
 */
package app.profile.view

import app.ui.redirection.ProfileEvent as ProfileUIEvents
import kotlinx.coroutines.flow.FlowCollector

class LogoutClickCollector(
    private val collector: FlowCollector<ProfileUIEvents.LogoutClick>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val transformedValue: ProfileUIEvents.LogoutClick = value as ProfileUIEvents.LogoutClick
        collector.emit(transformedValue)
    }
}
