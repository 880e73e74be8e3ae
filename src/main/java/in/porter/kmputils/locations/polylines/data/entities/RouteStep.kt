/*
 * Holds one route step's encoded polyline with its distance and duration, decoding the polyline
 * into coordinates only on first read.
 */
package `in`.porter.kmputils.locations.polylines.data.entities

import app.polyline.PolylineDecoder
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
public data class RouteStep(
    val polyline: String,
    val distance: Long,
    val duration: Long
) {
    /**
     * Transient keeps the decoded list out of serialized form.
     */
    @Transient
    val polylineList: List<PorterLatLong> by lazy {
        PolylineDecoder.decode(polyline)
    }
}
