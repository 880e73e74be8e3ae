/*
 * Samples a cubic Bezier curve from one location to another, with control points from
 * ControllingLocationsProvider, and returns the curve as a list of points.
 */
package animation2

import `in`.porter.customerapp.shared.model.PorterLocation
import kotlin.math.pow

class CurveLocationGenerator(
    private val bezeirCubicCurveUtility: ControllingLocationsProvider
) : CurveRouteProvider {
    override fun getCurveLocations(
        fromLocation: PorterLocation,
        toLocation: PorterLocation
    ): List<PorterLocation> {
        val (control1, control2) = bezeirCubicCurveUtility.getControllingLocations(fromLocation, toLocation)
        // t runs from 0.00 to 0.99 in steps of 0.01. t = 0 repeats fromLocation, and toLocation is
        // appended because t = 1 is never reached, which gives 102 points.
        return listOf(fromLocation) +
            ((0 until 100 step 1).map { it.toDouble() / 100 }).map {
                PorterLocation(
                    lat = computeBezierPoint(fromLocation.lat, control1.lat, control2.lat, toLocation.lat, it.toDouble()),
                    lng = computeBezierPoint(fromLocation.lng, control1.lng, control2.lng, toLocation.lng, it.toDouble())
                )
            } + listOf(toLocation)
    }

    companion object {
        /**
         * Cubic Bernstein form; latitude and longitude are each interpolated on their own, as
         * plane coordinates.
         */
        fun computeBezierPoint(
            p1: Double,
            p2: Double,
            p3: Double,
            p4: Double,
            t: Double
        ) = (1 - t).pow(3) * p1 + 3 * (1 - t).pow(2) * t * p2 + 3 * (1 - t) * t.pow(2) * p3 + t.pow(3) * p4
    }
}
