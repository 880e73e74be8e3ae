/*
 * Picks two control points for a cubic Bezier curve between two locations, pushing each sideways
 * off the straight path by 40% of the distance, using GeoCalculator for distance, bearing and
 * offset.
 */
package animation2

import `in`.porter.customerapp.shared.model.PorterLocation

/**
 * Provides the controlling locations for bezier curve
 */
class ControllingLocationsProvider {

    /**
     * Compute the controlling locations for bezier curve
     */
    fun getControllingLocations(
        from: PorterLocation,
        to: PorterLocation
    ): Pair<PorterLocation, PorterLocation> {
        val distance = GeoCalculator.computeDistanceBetween(from, to)
        val heading = GeoCalculator.computeHeading(from, to)
        // Headings lie in [-180, 180), so for example 90 gives offsets 45 and -45.
        val (offset1, offset2) = if (heading < 0) Pair(heading + 45, heading + 135) else Pair(heading - 45, heading - 135)
        val control1 = GeoCalculator.computeOffset(from, distance / 2.5, offset1)
        val control2 = GeoCalculator.computeOffset(to, distance / 2.5, offset2)
        return Pair(control1, control2)
    }
}
