/*
 * Passes the vehicle marker data and a map instance to the view, which adds the markers.
 */
package app.prinero

import app.mapmarker.MapMarkerData
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.MibeRenView
import com.google.android.gms.maps.GoogleMap as MapInstance

/** Add vehicle map markers. */
suspend fun renderVehicleMarkersContinuation(
  view: MibeRenView,
  vehicleMapMarkers: MapMarkerData,
  markerDescriptor: MapInstance
) {
  // The markerDescriptor argument is the GoogleMap instance.
  view.addVehicleMarkers(vehicleMapMarkers, markerDescriptor)
}
