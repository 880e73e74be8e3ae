/*
 * Sends a route precomputation request for a pickup, a drop and a list of stops, unless the
 * request cache reports it as a duplicate. invoke builds the request from the current geo region,
 * the latest customer properties and the given points. It then checks the cache, posts the
 * serialized body and saves the request to the cache. The save runs only after post returns, so if
 * post throws, the request is not recorded and a later call can send it again.
 */
package app.precompute

import app.network.routes.ApiRouteFunction
import app.network3.httpSerialize
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import app.analytics.props.PropertyListenerBase as CustomerPropertiesRepo
import app.geo.region.GeoRegionSwitchRepo
import app.http.continuation.post
import app.json.JsonHolder
import dalrolin.PreComputeRequestCache
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.locationdetails.bottom.entities.LatLng
import `in`.porter.customerapp.shared.loggedin.locationdetails.bottom.entities.PreComputeRequest
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.Empty

internal class PreComputationHandlerImpl(
    private val customerPropertiesRepo: CustomerPropertiesRepo,
    private val geoRegionBookingRepo: GeoRegionSwitchRepo,
    private val httpClientProvider: HttpClientProvider,
    private val preComputationRepo: PreComputeRequestCache
) : RouteFetcher {
    override suspend fun invoke(from: PorterLocation, to: PorterLocation, stops: List<LatLng>) {
        // customerUuid is null when no customer properties have been loaded yet; the request is
        // still sent.
        val preComputationRequest = PreComputeRequest(
            geoRegionId = geoRegionBookingRepo.geoRegionId,
            customerUuid = customerPropertiesRepo.lastValue?.uuid,
            pickupLatLng = LatLng(lat = from.lat, lng = from.lng),
            dropLatLng = LatLng(lat = to.lat, lng = to.lng),
            waypoints = stops
        )
        // The duplicate check comes before any network call, so a repeated request ends the call
        // without contacting the server.
        if (preComputationRepo.isDuplicate(request = preComputationRequest)) {
            return
        }
        httpClientProvider.get()
            .post(JsonHolder.json, Empty.serializer(), SimpleApiException.serializer()) {
                url { ApiRouteFunction(28)(this, it) }
                // The body is serialized here with the same Json instance that is passed to post.
                setBody(httpSerialize(preComputationRequest, JsonHolder.json, PreComputeRequest.serializer()))
            }
            .also { preComputationRepo.saveRequest(request = preComputationRequest) }
    }
}
