package geo

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.RectangularBounds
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

/**
 * The smallest rectangle around the polygon, as the place search takes it to bias its results.
 */
fun GeoPolygon.toRectangularBounds(): RectangularBounds {
    val envelope = polygon.envelopeInternal
    return RectangularBounds.newInstance(LatLng(envelope.minY, envelope.minX), LatLng(envelope.maxY, envelope.maxX))
}
