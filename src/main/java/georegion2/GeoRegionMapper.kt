/*
 * Converts a GeoRegionAM into a GeoRegion, keeping id and name and passing each of its two
 * polygons through getPolygonFromGeoJson.
 */
package georegion2

import app.flow3.FlowFactory as GetPolygonFromGeoJson
import `in`.porter.customerapp.shared.root.georegion.data.model.GeoRegionAM

internal fun GeoRegionAM.toDM(getPolygonFromGeoJson: GetPolygonFromGeoJson) =
    GeoRegion(
        id = id,
        name = name,
        pickupPolygon = getPolygonFromGeoJson(pickupPolygon),
        dropPolygon = getPolygonFromGeoJson(dropPolygon)
    )
