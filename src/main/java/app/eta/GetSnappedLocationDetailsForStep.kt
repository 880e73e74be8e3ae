/*
 * Snaps a driver location onto a single route step by projecting it onto each pair of consecutive
 * polyline points. It keeps the segment whose projected point is nearest by haversine distance.
 * Leg and step indices are copied from routeLocation rather than computed.
 */
package app.eta

import app.route.polyline.SnappedLocationDetails
import core.getHaversineDistance
import `in`.porter.kmputils.commons.entities.PorterLatLong
import `in`.porter.kmputils.locations.polylines.data.entities.RouteLocation
import `in`.porter.kmputils.locations.polylines.data.entities.RouteStep

class GetSnappedLocationDetailsForStep(
    private val computeClosestAndNextLocation: ComputeClosestAndNextLocation,
) {

    operator fun invoke(step: RouteStep, driverLocation: PorterLatLong, routeLocation: RouteLocation): SnappedLocationDetails {
        val polyline = step.polylineList
        var minDistance = Double.MAX_VALUE
        // With fewer than two polyline points the loop never runs, and defaultData is returned
        // unchanged.
        var resultSnappedDetails = SnappedLocationDetails.defaultData

        for (i in 0 until polyline.size - 1) {
            val start = polyline[i]
            val end = polyline[i + 1]

            // Compute snapped location for the current segment
            val (snappedLocation, nextPoint) = computeClosestAndNextLocation(driverLocation, start, end)

            // Compute distance
            val distance = driverLocation.getHaversineDistance(snappedLocation)

            // Update the nearest location if this segment is closer
            if (distance < minDistance) {
                // A strict less-than keeps the earlier segment on ties; e.g. when a shared vertex
                // is nearest, it is recorded from the segment that ends there, with that vertex as
                // the next point.
                minDistance = distance
                resultSnappedDetails = SnappedLocationDetails(
                    snappedLocation = snappedLocation,
                    nextPointInPolyline = nextPoint,
                    distance = distance,
                    legIndex = routeLocation.legIndex,
                    stepIndex = routeLocation.stepIndex,
                )
            }
        }
        return resultSnappedDetails
    }
}
