/*
 * Polyline ETA error that carries order and location details for the polyline request, puts both
 * in its message and reports status code 501.
 */
package `in`.porter.kmputils.locations.polylines.exceptions

import app.route.polyline.LocationDetailsForPolyline
import app.route.polyline.OrderDetailsForPolyline

data class PolylineMaxRetriesExhaustedForSession(
    val orderDetailsForPolyline: OrderDetailsForPolyline,
    val locationDetailsForPolyline: LocationDetailsForPolyline
) : PolylineEtaException("Details: $orderDetailsForPolyline, $locationDetailsForPolyline") {

    override val statusCode: Int
        get() = 501
}
