/*
 * Watches the profile manager's lifecycle stream and calls the client's onDestroy for each Failure
 * outcome. A filtering flow drops every other outcome before it reaches the collector that
 * destroys the client.
 */
package app.auth.truecaller2

import app.util2.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LifecycleEventCollector(private val manager: TruecallerProfileManager) {

    /**
     * Suspends for as long as the lifecycle stream keeps emitting, so the calling coroutine stays
     * busy until the stream completes or is cancelled.
     */
    suspend fun registerCallerComponentLifeCycleEventStream() {
        val flow = manager.lifecycleStream
        FilteredLifecycleFlow(flow = flow).collect(DestroyOnEventCollector(manager))
    }

    class DestroyOnEventCollector(
        private val manager: TruecallerProfileManager
    ) : FlowCollector<Outcome> {
        override suspend fun emit(value: Outcome) {
            // The emitted value is ignored, and each Failure that arrives calls onDestroy again.
            manager.client.onDestroy()
        }
    }

    // Passes on only Failure events from the lifecycle stream
    class FilteredLifecycleFlow(private val flow: Flow<Outcome>) : Flow<Outcome> {
        override suspend fun collect(collector: FlowCollector<Outcome>) {
            flow.collect(FilteringCollector(collector))
        }

        class FilteringCollector(private val collector: FlowCollector<Outcome>) : FlowCollector<Outcome> {
            override suspend fun emit(value: Outcome) {
                if (value is Outcome.Failure) {
                    collector.emit(value)
                }
            }
        }
    }
}
