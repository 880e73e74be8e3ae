/*
 * Builds a zero-area JTS envelope around a route location's single point after converting it with
 * toCartesian.
 */
package app.polylines

import core.toCartesian
import `in`.porter.kmputils.locations.polylines.data.entities.RouteLocation
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.Envelope

fun RouteLocation.getEnvelope(): Envelope {
    val pll = latlng.toCartesian()
    return Envelope(Coordinate(pll.lat, pll.lng))
}
