package app.polyline.eta

import eta.BeforeOrderPolylineEtaRequest
import eta.InOrderPolylineEtaRequest
import `in`.porter.kmputils.locations.polylines.data.model.PolylineEtaResponse

/**
 * Fetches the route polyline and ETA, for a trip in progress or before an order is placed.
 */
interface PolylineEtaProvider {
    suspend fun getPolyLineEta(request: InOrderPolylineEtaRequest): PolylineEtaResponse

    suspend fun getPolyLineEta(request: BeforeOrderPolylineEtaRequest): PolylineEtaResponse
}
