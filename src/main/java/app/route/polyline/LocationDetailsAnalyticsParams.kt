/*
 * Holds a route's start and end coordinates together as one value.
 */
package app.route.polyline

import `in`.porter.kmputils.commons.entities.PorterLatLong

data class LocationDetailsAnalyticsParams(
    val startLocation: PorterLatLong,
    val endLocation: PorterLatLong
)
