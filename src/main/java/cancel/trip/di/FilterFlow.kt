/*
 * Filters the upstream flow lazily. Each collect wraps the downstream collector in
 * OpenFilterCollector and collects the upstream through it, so filtering happens in the
 * collector's coroutine.
 */
package cancel.trip.di

import app.ui.text.KeyboardState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the OPEN keyboard states of the upstream flow.
class FilterFlow(private val upstream: Flow<KeyboardState>) : Flow<KeyboardState> {
        class OpenFilterCollector(private val collector: FlowCollector<KeyboardState>) : FlowCollector<KeyboardState> {
            override suspend fun emit(value: KeyboardState) {
                // Every other state is dropped. Repeated OPEN values are each passed on.
                if (value == KeyboardState.OPEN) collector.emit(value)
            }
        }

        override suspend fun collect(collector: FlowCollector<KeyboardState>) {
            upstream.collect(OpenFilterCollector(collector))
        }
    }
