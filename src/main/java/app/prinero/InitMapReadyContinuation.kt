/*
 * Links the overlay's map events to the map binding, waits for map readiness, then publishes that
 * result as a trip event.
 */
package app.prinero

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.MibeRenView
import kotlinx.coroutines.rx2.await

/** Initialize map ready state. */
suspend fun initMapReadyContinuation(view: MibeRenView) {
  view.mapOverlayViewBinding.toMapEventListener = view.mapViewBinding

  view.mutableTripEvents.tryEmit(view.mapViewBinding.mapReady.await()!!)
}
