package app.geo.polygon

import app.country.CountryLookup
import `in`.porter.kmputils.commons.country.domain.entities.Country
import `in`.porter.kmputils.commons.entities.PorterLatLong
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.Geometry
import org.locationtech.jts.geom.GeometryFactory

/**
 * The countries' outlines, read once on first use, and which of them holds a coordinate.
 */
class Polygon(
    private val countryLookup: CountryLookup,
    private val polygonFactory: PolygonFactory,
) {
    private val outlines: Map<Country, Geometry> by lazy {
        countryLookup.countryOutlines().mapValues { (_, geoJson) -> polygonFactory.create(geoJson) }
    }

    /**
     * Null when no outline holds the coordinate. GeoJSON puts longitude first.
     */
    fun countryAt(latLong: PorterLatLong): Country? {
        val point = GeometryFactory().createPoint(Coordinate(latLong.lng, latLong.lat))
        return outlines.entries.firstOrNull { (_, outline) -> outline.contains(point) }?.key
    }
}
