/*
 * Passes a state to the wrapped collector only when isTaltaTecAttached is true and order.taltaTec
 * is null; every other state is silently dropped.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.alnezo.MibeRenDetailsState
import kotlinx.coroutines.flow.FlowCollector

internal class TaltaTecFilteringCollector(
  private val collector: FlowCollector<MibeRenDetailsState>,
) : FlowCollector<MibeRenDetailsState> {
  override suspend fun emit(value: MibeRenDetailsState) {
    if (value.isTaltaTecAttached && value.order.taltaTec == null) {
      collector.emit(value)
    }
  }
}
