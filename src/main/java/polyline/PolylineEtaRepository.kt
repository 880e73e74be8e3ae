/*
 * Fetches route ETAs over HTTP for two kinds of request and decodes each reply into
 * PolylineEtaResponse, implementing PolylineEtaProvider. Kotlin overload resolution on the
 * request's static type picks the endpoint: in-order requests use googleDistanceMatrixPathBuilder,
 * before-order requests use osrmEtaPathBuilder. Both overloads take a client from
 * HttpClientProvider on each call. Both pass the shared Json, the PolylineEtaResponse serializer
 * and the SimpleErrorResponse serializer to the same get helper.
 */
package polyline

import app.api2.googleDistanceMatrixPathBuilder
import app.api2.osrmEtaPathBuilder
import app.http.continuation.get
import core.toLatLngString
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import kotlinx.serialization.json.Json
import app.polyline.eta.PolylineEtaProvider
import app.util3.HttpClientProvider
import eta.BeforeOrderPolylineEtaRequest
import eta.InOrderPolylineEtaRequest
import `in`.porter.kmputils.commons.data.SimpleErrorResponse
import `in`.porter.kmputils.locations.polylines.data.model.PolylineEtaResponse

/**
 * baseUrl is nullable and travels only as the host_type header, never as part of the request URL.
 */
class PolylineEtaRepository(
    private val httpClientProvider: HttpClientProvider,
    private val baseUrl: String?,
    private val json: Json
) : PolylineEtaProvider {
    override suspend fun getPolyLineEta(request: InOrderPolylineEtaRequest): PolylineEtaResponse {
        return httpClientProvider.get().get(json, PolylineEtaResponse.serializer(), SimpleErrorResponse.serializer()) {
            url(googleDistanceMatrixPathBuilder)
            header("host_type", baseUrl)
            parameter("origin", request.origin.toLatLngString())
            parameter("destination", request.destination.toLatLngString())
            // Differs from the before-order request only in these two parameters and the path.
            parameter("vehicle_id", request.vehicleId)
            parameter("geo_region_id", request.geoRegionId)
            // call_count and usecase are passed through from the request unchanged.
            parameter("call_count", request.callCount)
            parameter("usecase", request.useCase)
            // An empty waypoint list sends no waypoints parameter; otherwise they are joined
            // with "|".
            if (request.waypoints.isNotEmpty()) {
                // For waypoints P and Q the value is their toLatLngString forms joined as P|Q, in
                // list order.
                parameter("waypoints", request.waypoints.joinToString("|") { it.toLatLngString() })
            }
        }
    }

    override suspend fun getPolyLineEta(request: BeforeOrderPolylineEtaRequest): PolylineEtaResponse {
        return httpClientProvider.get().get(json, PolylineEtaResponse.serializer(), SimpleErrorResponse.serializer()) {
            url(osrmEtaPathBuilder)
            header("host_type", baseUrl)
            parameter("origin", request.origin.toLatLngString())
            parameter("destination", request.destination.toLatLngString())
            // No vehicle_id or geo_region_id is sent here; only the in-order overload adds them.
            parameter("call_count", request.callCount)
            parameter("usecase", request.useCase)
            if (request.waypoints.isNotEmpty()) {
                parameter("waypoints", request.waypoints.joinToString("|") { it.toLatLngString() })
            }
        }
    }

    companion object
}
