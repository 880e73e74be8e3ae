/*
 * Wraps an upstream keyboard-state flow so that each collector sees only OPEN values: collect
 * hands the caller's collector to a private wrapper, which forwards matching emissions and
 * silently drops all others.
 */
package app.keyboard

import app.ui.text.KeyboardState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeyboardStateFilterFlow(private val upstream: Flow<KeyboardState>) : Flow<KeyboardState> {
    override suspend fun collect(collector: FlowCollector<KeyboardState>) {
        upstream.collect(FilterCollector(collector))
    }

    // Passes on only the keyboard-open state
    private class FilterCollector(val collector: FlowCollector<KeyboardState>) :
        FlowCollector<KeyboardState> {
        override suspend fun emit(value: KeyboardState) {
            if (value == KeyboardState.OPEN) {
                collector.emit(value)
            }
        }
    }
}
