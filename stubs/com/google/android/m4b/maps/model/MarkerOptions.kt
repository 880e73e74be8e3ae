// Stand-in for the Maps-for-Business MarkerOptions and Marker (com.google.android.m4b.maps is served by
// no registry).
package com.google.android.m4b.maps.model

class MarkerOptions {
    var position: LatLng? = null
        private set
    var icon: BitmapDescriptor? = null
        private set

    fun position(position: LatLng): MarkerOptions = apply { this.position = position }

    fun icon(icon: BitmapDescriptor?): MarkerOptions = apply { this.icon = icon }
}

class Marker internal constructor(val options: MarkerOptions, private val onRemove: (Marker) -> Unit) {
    /** Takes the marker off its map. */
    fun a() = onRemove(this)
}
