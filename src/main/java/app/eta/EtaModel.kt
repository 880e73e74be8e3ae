package app.eta

import app.route.polyline.RouteTreeData
import app.route.polyline.SnappedLocationDetails
import `in`.porter.kmputils.commons.entities.PorterLatLong
import `in`.porter.kmputils.locations.polylines.data.entities.RouteLocation
import `in`.porter.kmputils.locations.polylines.exceptions.NearestPointOnLineNotFound

/**
 * Snaps a location onto the route through the route's STR tree: the tree gives the nearest polyline
 * point, and only that point's step is searched for the nearest segment. Returns null when the
 * route was built without a tree.
 */
class EtaModel(
    private val getSnappedLocationDetailsForStep: GetSnappedLocationDetailsForStep,
) {

    suspend operator fun invoke(location: PorterLatLong, routeTreeData: RouteTreeData): SnappedLocationDetails? {
        val tree = routeTreeData.tree ?: return null
        val nearest = tree.nearestNeighbour(RouteLocation(latlng = location, stepIndex = 0, legIndex = 0))
            ?: throw NearestPointOnLineNotFound(routeTreeData.polylineData, location).withStatusCode()
        val step = routeTreeData.polylineData.legs[nearest.legIndex].steps[nearest.stepIndex]
        val snappedLocationDetails = getSnappedLocationDetailsForStep(step, location, nearest)
        // A step with fewer than two points has no segment to snap onto.
        if (snappedLocationDetails == SnappedLocationDetails.defaultData) {
            throw NearestPointOnLineNotFound(routeTreeData.polylineData, location).withStatusCode()
        }
        return snappedLocationDetails
    }
}
