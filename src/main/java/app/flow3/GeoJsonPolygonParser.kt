package app.flow3

import geo.GeoPolygon
import org.locationtech.jts.geom.Polygon
import org.locationtech.jts.io.geojson.GeoJsonReader

/**
 * Reads a polygon from its GeoJSON text. Any geometry other than a single polygon throws
 * ClassCastException.
 */
class GeoJsonPolygonParser : FlowFactory {
    override fun invoke(key: String): GeoPolygon = GeoPolygon(GeoJsonReader().read(key) as Polygon)
}
