/*
 * Polyline ETA error that holds the polyline data and driver location, puts both in its message
 * and reports status code 505.
 */
package `in`.porter.kmputils.locations.polylines.exceptions

import `in`.porter.kmputils.commons.entities.PorterLatLong
import `in`.porter.kmputils.locations.polylines.data.entities.PolylineData

data class EmptyTreeException(
    val polylineData: PolylineData,
    val driverLocation: PorterLatLong
) : PolylineEtaException("Details: $polylineData, $driverLocation") {

    override val statusCode: Int
        get() = 505
}
