/*
 * Narrows an untyped flow to ContactSupportClick events by wrapping the downstream collector in
 * ContactSupportClickCollector, which casts each upstream value before passing it on.
 */
package app.profile.view

import app.ui.redirection.ProfileEvent as ProfileUIEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContactSupportClickFlow(private val flow: Flow<Any?>) : Flow<ProfileUIEvents.ContactSupportClick> {
    override suspend fun collect(collector: FlowCollector<ProfileUIEvents.ContactSupportClick>) {
        flow.collect(ContactSupportClickCollector(collector))
    }

    class ContactSupportClickCollector(private val collector: FlowCollector<ProfileUIEvents.ContactSupportClick>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The upstream must emit only ContactSupportClick values, because null or any other
            // value makes this cast throw and ends collection.
            collector.emit(value as ProfileUIEvents.ContactSupportClick)
        }
    }
}
