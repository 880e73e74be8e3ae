/*
 * Each collect runs the upstream flow through a fresh TaltaTecFilteringCollector, so collectors
 * see only states passing its taltaTec check.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.alnezo.MibeRenDetailsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TaltaTecFlow(
  private val upstream: Flow<MibeRenDetailsState>,
) : Flow<MibeRenDetailsState> {
  override suspend fun collect(collector: FlowCollector<MibeRenDetailsState>) {
    upstream.collect(TaltaTecFilteringCollector(collector))
  }
}
