package geo

import `in`.porter.kmputils.commons.entities.PorterLatLong
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.Polygon

/**
 * A region on the map, as the GeoJSON polygon the backend sends (x is longitude, y latitude).
 */
class GeoPolygon(val polygon: Polygon) {
    val coordinates: List<PorterLatLong>
        get() = polygon.exteriorRing.coordinates.map { PorterLatLong(lat = it.y, lng = it.x) }

    fun contains(location: PorterLatLong): Boolean =
        polygon.contains(GeometryFactory().createPoint(Coordinate(location.lng, location.lat)))
}
