/*
 * Turns a coordinate into a ReverseGeocodeResponse by issuing a GET to maps/reverse_geocode
 * through the shared continuation get helper. The request holds no state of its own, and each call
 * builds it from scratch.
 */
package app.places.geocode

import geocode.ReverseGeocodeService as ReverseGeocoder
import app.http.continuation.get
import app.json.JsonHolder
import hosts.HostResolver
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.path
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.customerapp.shared.places.reversegeocode.data.models.ReverseGeocodeResponse
import `in`.porter.kmputils.commons.entities.PorterLatLong

class ReverseGeocodeRepository(private val httpClientProvider: HttpClientProvider) : ReverseGeocoder {

    /**
     * Error bodies are parsed as SimpleApiException, and the HTTP client is fetched from the
     * provider on every call.
     */
    override suspend fun reverseGeocode(pll: PorterLatLong): ReverseGeocodeResponse {
        // The host_type header carries the customer-app gateway type from HostResolver. The
        // coordinate is sent as lat and lng query parameters, and both success and error bodies
        // are decoded with the shared JsonHolder.json instance.
        return httpClientProvider.get().get(
            json = JsonHolder.json,
            deserializerSuccess = ReverseGeocodeResponse.serializer(),
            deserializerFailure = SimpleApiException.serializer(),
            config = {
                url { path("maps", "reverse_geocode") }
                header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
                parameter("lat", pll.lat)
                parameter("lng", pll.lng)
            }
        )
    }
}
