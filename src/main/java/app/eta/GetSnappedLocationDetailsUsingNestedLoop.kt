/*
 * Finds the point on the whole route nearest a location by scanning every segment of every step of
 * every leg. It projects the location onto each segment and keeps the nearest result by haversine
 * distance, along with the leg and step indices where it was found. Only the polyline data of
 * RouteTreeData is read; its tree is not used.
 */
package app.eta

import app.route.polyline.RouteTreeData
import app.route.polyline.SnappedLocationDetails
import core.getHaversineDistance
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetSnappedLocationDetailsUsingNestedLoop(
    private val computeClosestAndNextLocation: ComputeClosestAndNextLocation,
) {

    suspend operator fun invoke(location: PorterLatLong, routeTreeData: RouteTreeData): SnappedLocationDetails? {
        // Runs the full scan on Dispatchers.Default, since its cost grows with the total number of
        // segments in the route.
        return withContext(Dispatchers.Default) {

            var minDistance = Double.MAX_VALUE
            // If no step has two or more points, defaultData is what comes back, with only its
            // distance recomputed below.
            var resultSnappedDetails = SnappedLocationDetails.defaultData
            for (i in routeTreeData.polylineData.legs.indices) {
                val currentLeg = routeTreeData.polylineData.legs[i]
                for (j in currentLeg.steps.indices) {
                    val currentStep = currentLeg.steps[j]
                    val polyline = currentStep.polylineList
                    for (k in 0 until polyline.size - 1) {
                        val start = polyline[k]
                        val end = polyline[k + 1]

                        // Compute snapped location for the current segment
                        val (snappedLocation, nextPoint) = computeClosestAndNextLocation(location, start, end)

                        // Compute distance
                        val distance = location.getHaversineDistance(snappedLocation)

                        // Update the nearest location if this segment is closer
                        if (distance < minDistance) {
                            // A strict less-than keeps the first of equally near segments in leg,
                            // step and segment order.
                            minDistance = distance
                            resultSnappedDetails = SnappedLocationDetails(
                                snappedLocation = snappedLocation,
                                nextPointInPolyline = nextPoint,
                                distance = distance,
                                legIndex = i,
                                stepIndex = j,
                            )
                        }
                    }
                }
            }
            // Recomputes the distance from the location to the chosen snapped point; when a
            // segment was found, this equals the value already stored in the loop.
            return@withContext resultSnappedDetails.copy(
                distance = location.getHaversineDistance(resultSnappedDetails.snappedLocation),
            )
        }
    }
}
