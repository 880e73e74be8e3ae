/*
 * Passes on only the InviteClick events of an untyped flow, through InviteTapFilterCollector,
 * which wraps the downstream collector at collection time.
 */
package app.profile.view

import app.ui.redirection.ProfileEvent as ProfileUIEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InviteTapFilterFlow(private val flow: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(InviteTapFilterCollector(collector))
    }

    class InviteTapFilterCollector(private val collector: FlowCollector<Any?>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Anything else, null included, is dropped silently, and the output remains typed Any?
            // even though only InviteClick values get through.
            if ((value is ProfileUIEvents.InviteClick)) {
                collector.emit(value)
            }
        }
    }
}
