/*
 * Narrows an untyped flow to InviteClick events by wrapping the downstream collector in
 * InviteClickCollector, which casts each upstream value before forwarding it.
 */
package app.profile.view

import app.ui.redirection.ProfileEvent as ProfileUIEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InviteClickFlow(private val flow: Flow<Any?>) : Flow<ProfileUIEvents.InviteClick> {
    override suspend fun collect(collector: FlowCollector<ProfileUIEvents.InviteClick>) {
        flow.collect(InviteClickCollector(collector))
    }

    class InviteClickCollector(private val collector: FlowCollector<ProfileUIEvents.InviteClick>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Null or any value that is not an InviteClick makes this cast throw, which ends
            // collection, so the upstream must already be filtered to that type.
            collector.emit(value as ProfileUIEvents.InviteClick)
        }
    }
}
