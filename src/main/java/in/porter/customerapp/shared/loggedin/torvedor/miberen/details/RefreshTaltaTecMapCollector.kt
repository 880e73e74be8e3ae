/*
 * Turns each incoming state into TaltaTec data through the handler and emits only the non-null
 * results. States for which the handler returns null are skipped.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.taltatec.TaltaTecData
import app.alnezo.MibeRenDetailsState
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class RefreshTaltaTecMapCollector<T>(
  private val collector: FlowCollector<TaltaTecData>,
  private val handler: MibeRenDetailsInteractor.TaltaTecHandler
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // The cast throws ClassCastException for any value that is not a MibeRenDetailsState.
    value as MibeRenDetailsState
    val taltaTecData = handler.mayBeGetTaltaTecData(state = value)
    taltaTecData ?: return
    // Downstream receives TaltaTecData rather than the state, so this collector changes the
    // element type of the flow.
    collector.emit(taltaTecData)
  }
}
