/*
 * Wraps a bounds flow so that each collection sends its values through
 * AutoCentreMapFilterCollector, which holds back bounds while auto-centring is not allowed.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import app.driver.location.TripBounds as MapBounds

class AutoCentreMapFlow(
  private val flow: Flow<MapBounds>,
  private val interactor: MibeRenInteractor
) : Flow<MapBounds> {
  override suspend fun collect(collector: FlowCollector<MapBounds>) {
    flow.collect(
      collector = AutoCentreMapFilterCollector(collector, interactor)
    )
  }
}
