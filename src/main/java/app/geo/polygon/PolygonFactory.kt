package app.geo.polygon

import org.locationtech.jts.geom.Geometry
import org.locationtech.jts.io.geojson.GeoJsonReader

/**
 * Reads a GeoJSON text (a geometry, a feature or a feature collection) into one geometry.
 */
class PolygonFactory {
    fun create(geoJson: String): Geometry = GeoJsonReader().read(geoJson)
}
