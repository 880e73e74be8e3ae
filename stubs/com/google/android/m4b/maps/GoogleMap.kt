// Stand-in for the Maps-for-Business GoogleMap (com.google.android.m4b.maps is served by no registry):
// no map can be drawn here, so the map keeps the markers and lines put on it.
package com.google.android.m4b.maps

import com.google.android.m4b.maps.model.Marker
import com.google.android.m4b.maps.model.MarkerOptions
import com.google.android.m4b.maps.model.Polyline
import com.google.android.m4b.maps.model.PolylineOptions

class GoogleMap {
    private val markerList = mutableListOf<Marker>()
    private val polylineList = mutableListOf<Polyline>()

    val markers: List<Marker> get() = markerList.toList()

    val polylines: List<Polyline> get() = polylineList.toList()

    fun addMarker(options: MarkerOptions): Marker = Marker(options) { markerList.remove(it) }.also { markerList.add(it) }

    fun addPolyline(options: PolylineOptions): Polyline = Polyline(options) { polylineList.remove(it) }.also { polylineList.add(it) }

    /** Clears the map of its markers and lines. */
    fun b() {
        markerList.clear()
        polylineList.clear()
    }
}
