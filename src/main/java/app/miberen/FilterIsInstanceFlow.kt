/*
 * Wraps an untyped upstream flow so that collectors see only LiveOrderState values, typed as T.
 * Each collect call starts a fresh collection of the upstream flow, and every emitted value goes
 * through the inner collector's type check.
 */
package app.miberen

import app.oblato.MibeRenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the live order states of the upstream flow.
class FilterIsInstanceFlow<out T : MibeRenState.OrderState.LiveOrderState>(private val upstream: Flow<Any>) : Flow<T> {
  override suspend fun collect(collector: FlowCollector<T>) {
    upstream.collect(FilterIsInstanceCollector(collector))
  }

  class FilterIsInstanceCollector<out T>(
    private val collector: FlowCollector<T>
  ) : FlowCollector<Any?> {
    /**
     * T is erased at runtime, so the only check made before this cast is the LiveOrderState test.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
      if (value is MibeRenState.OrderState.LiveOrderState) {
        collector.emit(value as T)
      }
    }
  }
}
