/*
 * Wraps a keyboard-state flow so that collectors see only OPEN states. Each collect call
 * subscribes to the upstream again and sends its values through a filtering collector before they
 * reach the caller.
 */
package app.torrania

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.text.KeyboardState

// Passes on only the keyboard-open events of the upstream flow
internal class KeyboardStateFlow(private val upstream: Flow<KeyboardState>) : Flow<KeyboardState> {
  override suspend fun collect(collector: FlowCollector<KeyboardState>) {
    upstream.collect(
      OpenStateFilter(
        downstream = collector,
      ),
    )
  }

  class OpenStateFilter<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
      // Other states are dropped without any signal, and repeated OPEN values all pass because
      // nothing is deduplicated.
      if (value == KeyboardState.OPEN) {
        downstream.emit(value)
      }
    }
  }
}
