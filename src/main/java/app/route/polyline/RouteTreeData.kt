/*
 * Pairs polyline data with a nearest-neighbour finder that may be null, so callers must handle its
 * absence.
 */
package app.route.polyline

import app.route.NearestNeighbourFinder
import `in`.porter.kmputils.locations.polylines.data.entities.PolylineData

data class RouteTreeData(
    val polylineData: PolylineData,
    val tree: NearestNeighbourFinder?
)
