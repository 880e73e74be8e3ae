package app.profile.view

import app.ui.redirection.ProfileEvent as ProfileUIEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedUnitFlow(private val flow: Flow<Any?>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(MappedUnitCollector(collector))
    }

    class MappedUnitCollector(private val collector: FlowCollector<Unit>) :
        FlowCollector<Any?> {
        /**
         * Null still emits Unit, but a non-null value of any other type throws ClassCastException
         * and stops collection of the upstream flow.
         */
        override suspend fun emit(value: Any?) {
            // The cast only checks the event type; every event is mapped to Unit
            val event = value as ProfileUIEvents.LanguageChangeClick?
            collector.emit(Unit)
        }
    }
}
