/*
 * Picks its behavior from rendererIndex: index 0 turns a location into a stream that pairs it with
 * the map's current zoom, and any other index draws a ReviewMapVM onto a GoogleMap. Each draw
 * removes and re-adds the pickup, waypoint and drop markers and the restricted-area polygons, then
 * redraws the route. Driver markers are re-rendered only when their data differs from the view
 * model stored in lastViewModel by the previous draw.
 */
package app.review.map

import address.mapping.toKMP
import mapmarker.MarkerIcons
import app.threading.MainThreadSchedulers
import app.ui.text.toBitMap
import app.ui.text.visibility
import com.google.android.gms.maps.GoogleMap
import com.zenrevan.android.customerapp.loggedin.review.map.ReviewMapView
import com.zenrevan.android.customerapp.loggedin.review.map.ReviewMapVM
import com.zenrevan.android.customerapp.model.PorterLocation
import kotlinx.coroutines.launch

class ReviewMapRenderer(private val view : ReviewMapView,private val rendererIndex:Int): (Any) -> Any{
    override fun invoke(p1: Any): Any {
        return when(rendererIndex){
            0 -> cameraPositions(p1)
            else -> renderViewModel(p1)
        }
    }

    private fun cameraPositions(p1: Any):Any{
        val b = p1 as PorterLocation
        val reducer = ReviewMapActionReducer(b,1)
        // Each emitted GoogleMap goes through the zoom-pairing branch of ReviewMapActionReducer,
        // giving (location, zoom) pairs; subscription runs on the main thread scheduler.
        return view.map.map { reducer(it) }.subscribeOn(MainThreadSchedulers.mainThread())
    }

    @Suppress("UNCHECKED_CAST")
    private fun renderViewModel(p1: Any):Any{
        val p = p1 as Pair<ReviewMapVM, GoogleMap>
        val(mapVm,googleMap) = p
        // previousViewModel is set before drawing, but lastViewModel is set only at the end, so
        // the driver check below still compares against the prior render.
        view.previousViewModel = mapVm
        val fromLocation = mapVm.fromLocation

        // marker options to add a pickup marker to map
        view.pickupMarker?.remove()
        view.pickupMarker = googleMap.addMarker(
            MarkerIcons.fromBitmap(
                bitmap = view.pickupMarkerView.toBitMap(),
                location = fromLocation.toKMP()
            )
        )


        // markers options to add waypoint markers
        // and finally add all those in the map

        val waypoints = mapVm.waypointsMarkerVM
        view.waypointMarkers.forEach {
            it.remove()
        }
        // One shared marker view serves every waypoint: its number text is set and it is turned
        // into a bitmap before the next waypoint overwrites it, so the order inside this lambda
        // matters.
        view.waypointMarkers = waypoints.map {
            it.let { waypoint ->

                view.waypointNumberText.text = waypoint.waypointNumber
                MarkerIcons.fromBitmap(
                    bitmap = view.waypointMapMarkerView.toBitMap(),
                    location = waypoint.location.toKMP()
                )
            }
        }.mapNotNull {
            // Markers that addMarker returns as null are left out of the stored list.
            googleMap.addMarker(it)
        }

        // marker options to add drop marker to map


        view.dropoffMarker?.remove()
        mapVm.toLocation?.let {
            MarkerIcons.fromBitmap(view.dropoffMarkerView.toBitMap(), it.toKMP()).also {
                view.dropoffMarker = googleMap.addMarker(it)
            }
        }

        // render route polyline
        view.mapPolylineDrawer.renderRoutePolyline(mapVm.routePolyline, googleMap)


        val driversMarkerData = mapVm.driversMarkerData
        if (view.lastViewModel?.driversMarkerData != driversMarkerData) {
            view.paddingJob?.cancel()
            // The earlier job is cancelled first so an older driver-marker render does not keep
            // running next to the new one.
            view.paddingJob = view.launch { RenderDriverMarkers(view,driversMarkerData,googleMap)() }
        }



        val coordinates = mapVm.selectedVehicleZalleLixList

        //First remove all that already exists on map
        view.routePolylines.forEach {
            it.remove()
        }

        //get map fills from the restricted coordinates
        val mapFills = coordinates.map { view.mapStyleProvider.mapToFill(it) }

        // Add all fills to map
        view.routePolylines = mapFills.map { googleMap.addPolygon(it.polygonOptions) }
        view.binding.recenterButton.visibility(mapVm.recenterBtnVisibility)

        view.lastViewModel = mapVm
        return Unit
    }
}
