package app.places.geocode

import geocode.ReverseGeocodeService as ReverseGeocoder
import app.http.continuation.get
import app.json.JsonHolder
import app.oblato.PickupLocationUpdater
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.customerapp.shared.places.reversegeocode.data.models.ReverseGeocodeResponse
import `in`.porter.kmputils.commons.entities.PorterLatLong

class ReverseGeocodeRepository(private val httpClientProvider: HttpClientProvider) : ReverseGeocoder {

    /**
     * The request is always built with locId 1. Error bodies are parsed as SimpleApiException, and
     * the HTTP client is fetched from the provider on every call.
     */
    override suspend fun reverseGeocode(pll: PorterLatLong): ReverseGeocodeResponse {
        return httpClientProvider.get().get(
            json = JsonHolder.json,
            deserializerSuccess = ReverseGeocodeResponse.serializer(),
            deserializerFailure = SimpleApiException.serializer(),
            config = PickupLocationUpdater(locId = 1, pll)
        )
    }
}
