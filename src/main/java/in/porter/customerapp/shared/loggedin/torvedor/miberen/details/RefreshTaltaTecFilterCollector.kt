/*
 * Sends a state downstream only when the order carries TaltaTec data and isTaltaTecAttached is
 * true; any other state is dropped without notice.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.alnezo.MibeRenDetailsState
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class RefreshTaltaTecFilterCollector<T>(
  private val collector: FlowCollector<T>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // The cast smart-casts value for the check below and throws for anything that is not a
    // MibeRenDetailsState.
    value as MibeRenDetailsState
    if (value.order.taltaTec != null && value.isTaltaTecAttached) {
      collector.emit(value)
    }
  }
}
