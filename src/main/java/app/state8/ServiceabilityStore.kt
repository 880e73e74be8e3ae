/*
 * Keeps the latest serviceability config in a state flow that starts as null until update emits a
 * value.
 */
package app.state8

import app.ui.res.newMutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class ServiceabilityStore : MutableStateHolder {
  private val valueFlow = newMutableStateFlow<VeldaLiaServiceabilityConfig?>(null)
  override fun getValueStream(): StateFlow<VeldaLiaServiceabilityConfig?> = valueFlow
  override fun update(config: VeldaLiaServiceabilityConfig) {
    valueFlow.tryEmit(config)
  }
}
