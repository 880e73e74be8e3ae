/*
 * Asks the view to show a loading marker at the given location on the given map.
 */
package app.prinero

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.MibeRenView
import `in`.porter.customerapp.shared.model.PorterLocation
import com.google.android.gms.maps.GoogleMap as MapInstance

/** Show pickup loader map marker. */
suspend fun showPickupLoaderContinuation(
  view: MibeRenView,
  showVehicleMarker: PorterLocation,
  markerDescriptor: MapInstance
) {
  // showVehicleMarker holds the location; markerDescriptor is the GoogleMap.
  view.showLoadingMarker(showVehicleMarker, markerDescriptor)
}
