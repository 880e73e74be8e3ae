/*
 * Wraps a state flow so that every collection goes through RefreshTaltaTecFilterCollector, which
 * passes on only states that have attached TaltaTec data.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.alnezo.MibeRenDetailsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshTaltaTecDataFlow(
  private val flow: Flow<MibeRenDetailsState>
) : Flow<MibeRenDetailsState> {
  /**
   * Nothing upstream runs until this collect is called, so each collector gets its own filtered
   * pass.
   */
  override suspend fun collect(collector: FlowCollector<MibeRenDetailsState>) {
    flow.collect(
      collector = RefreshTaltaTecFilterCollector(collector = collector)
    )
  }
}
