package app.profile.view

import app.ui.redirection.ProfileEvent as ProfileUIEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LegalTapMappedFlow(private val flow: Flow<Any?>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(LegalTapMappedCollector(collector))
    }

    class LegalTapMappedCollector(private val collector: FlowCollector<Unit>) :
        FlowCollector<Any?> {
        /**
         * Null still emits Unit, but a non-null value of another type throws ClassCastException
         * and stops upstream collection.
         */
        override suspend fun emit(value: Any?) {
            // The cast only checks the event type; every event is mapped to Unit
            val event = value as ProfileUIEvents.LegalClick?
            collector.emit(Unit)
        }
    }
}
