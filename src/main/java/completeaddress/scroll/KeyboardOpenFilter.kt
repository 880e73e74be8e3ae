/*
 * Wraps an upstream keyboard-state flow as a cold flow: each collect subscribes upstream through a
 * private collector that forwards OPEN states and drops all others.
 */
package completeaddress.scroll

import app.ui.text.KeyboardState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only keyboard open events
 */
class KeyboardOpenFilter(private val upstream: Flow<KeyboardState>) : Flow<KeyboardState> {
    override suspend fun collect(collector: FlowCollector<KeyboardState>) {
        upstream.collect(OpenFilterCollector(collector))
    }

    private class OpenFilterCollector(
        private val downstream: FlowCollector<KeyboardState>
    ) : FlowCollector<KeyboardState> {
        override suspend fun emit(keyboardState: KeyboardState) {
            // Plain equality check with no deduplication, so repeated OPEN values each pass
            // downstream.
            if (keyboardState == KeyboardState.OPEN) {
                downstream.emit(keyboardState)
            }
        }
    }
}
