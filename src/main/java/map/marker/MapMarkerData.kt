/*
 * Platform-side marker: a map position paired with the image to draw there.
 */
package map.marker

import `in`.porter.kmputils.commons.entities.PorterLatLong

internal data class MapMarkerData(
    val location: PorterLatLong,
    val image: MarkerImage
)
