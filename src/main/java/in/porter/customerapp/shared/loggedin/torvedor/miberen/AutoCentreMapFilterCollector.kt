/*
 * Passes map bounds to the wrapped collector only while the interactor's current state allows
 * auto-centring; the flag is read again for each value.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.flow.FlowCollector

import app.driver.location.TripBounds as MapBounds

class AutoCentreMapFilterCollector(
  private val collector: FlowCollector<MapBounds>,
  private val interactor: MibeRenInteractor
) : FlowCollector<MapBounds> {

  override suspend fun emit(value: MapBounds) {
    if (interactor.currState.autoCentreMapAllowed) collector.emit(value)
  }
}
