/*
 * Converts a deserialized API restriction into the domain GeoRestriction, copying most fields
 * unchanged.
 */
package `in`.porter.customerapp.shared.root.restrictions.data.model

import app.flow3.FlowFactory as GetPolygonFromGeoJson

/**
 * The polygon GeoJSON string is parsed by invoking the passed-in getPolygonFromGeoJson.
 */
internal fun RestrictionAM.toGeoRestriction(
    getPolygonFromGeoJson: GetPolygonFromGeoJson
) = GeoRestriction(
    id = id,
    polygon = getPolygonFromGeoJson(polygon),
    restrictionType = restrictionType,
    startMinutes = startMinutes,
    endMinutes = endMinutes,
    message = GeoRestriction.Message(message.title, message.message),
    vehicleIds = vehicleIds
)
