/*
 * Projects a point onto the segment from start to end, treating lat and lng as flat coordinates,
 * and pairs the closest point with the point travel continues toward.
 */
package app.eta

import `in`.porter.kmputils.commons.entities.PorterLatLong

class ComputeClosestAndNextLocation {

    operator fun invoke(point: PorterLatLong, start: PorterLatLong, end: PorterLatLong): Pair<PorterLatLong, PorterLatLong> {
        val dx = end.lat - start.lat
        val dy = end.lng - start.lng
        val distance = dx * dx + dy * dy

        if (distance == 0.0) {
            return Pair(start, start)
        }

        // t is the projected fraction along the segment; e.g. start (0,0), end (0,2), point (1,1)
        // gives t = 2/4 = 0.5 and closest (0,1), while t outside 0..1 clamps to an endpoint.
        val t = ((point.lat - start.lat) * dx + (point.lng - start.lng) * dy) / distance

        return when {
            t < 0 -> Pair(start, start)
            t > 1 -> Pair(end, end)
            else -> {
                val closestLat = start.lat + t * dx
                val closestLng = start.lng + t * dy
                Pair(PorterLatLong(closestLat, closestLng), end)
            }
        }
    }
}
