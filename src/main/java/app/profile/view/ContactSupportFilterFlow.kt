/*
 * Keeps only ContactSupportClick events from an untyped flow by wrapping the downstream collector
 * in ContactSupportFilterCollector, which forwards matching values unchanged.
 */
package app.profile.view

import app.ui.redirection.ProfileEvent as ProfileUIEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContactSupportFilterFlow(private val flow: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(ContactSupportFilterCollector(collector))
    }

    class ContactSupportFilterCollector(private val collector: FlowCollector<Any?>) :
        FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Null and other values are dropped without error, and the output stays typed Any?, so
            // it still needs a cast to be narrowed.
            if ((value is ProfileUIEvents.ContactSupportClick)) {
                collector.emit(value)
            }
        }
    }
}
