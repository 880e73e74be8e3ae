/*
 * Polyline ETA error holding only the polyline data, shown in its message, with status code 502.
 */
package `in`.porter.kmputils.locations.polylines.exceptions

import `in`.porter.kmputils.locations.polylines.data.entities.PolylineData

data class NoLegsInPolylineData(
    val polylineData: PolylineData
) : PolylineEtaException("Details: $polylineData") {

    override val statusCode: Int
        get() = 502
}
