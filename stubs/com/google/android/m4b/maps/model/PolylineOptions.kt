// Stand-in for the Maps-for-Business PolylineOptions and Polyline (com.google.android.m4b.maps is served
// by no registry).
package com.google.android.m4b.maps.model

class PolylineOptions {
    val points = mutableListOf<LatLng>()
    var width: Float = 10f
        private set
    var color: Int = 0xff000000.toInt()
        private set
    var isGeodesic: Boolean = false
        private set

    fun add(point: LatLng): PolylineOptions = apply { points.add(point) }

    fun width(width: Float): PolylineOptions = apply { this.width = width }

    fun color(color: Int): PolylineOptions = apply { this.color = color }

    fun geodesic(geodesic: Boolean): PolylineOptions = apply { isGeodesic = geodesic }
}

class Polyline internal constructor(val options: PolylineOptions, private val onRemove: (Polyline) -> Unit) {
    /** Takes the line off its map. */
    fun a() = onRemove(this)
}
