/*
 * Pairs a location with a marker image and a rotation flag.
 */
package app.mapmarker

import `in`.porter.kmputils.commons.entities.PorterLatLong

data class MapMarkerData(
    val location: PorterLatLong,
    val image: MapImage,
    val setVehicleRotation: Boolean = false,
)
