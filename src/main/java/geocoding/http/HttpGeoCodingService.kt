package geocoding.http

import app.customer.Place2 as Place
import app.http.continuation.get
import app.json.JsonHolder
import app.util3.HttpClientProvider
import geocoding.GeoCodingService
import geocoding2.GeoCodingError
import geocoding2.GeoCodingHeaderData
import geocoding2.GeoCodingHeaderMapper
import geocoding2.PlacePrediction
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.customerapp.shared.places.geocoding.data.model.GeoCodingResponse
import hosts.HostResolver
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url

class HttpGeoCodingService(
    private val httpClientProvider: HttpClientProvider,
    private val geoCodingHeaderData: GeoCodingHeaderData,
    private val geoCodingDataMapper: GeoCodingHeaderMapper,
    private val apiKey: String,
) : GeoCodingService {
    /**
     * Suspends for one GET; the prediction is passed on so the returned place can be built from
     * it.
     */
    override suspend fun geoCoding(it: PlacePrediction): Place.AutoCompletedPlace {
        val response = httpClientProvider.get().get(
            JsonHolder.json,
            GeoCodingResponse.serializer(),
            SimpleApiException.serializer(),
        ) {
            // The app's package and certificate headers go on first, then the request is sent as
            // is to the Geocoding API with the place id and key.
            for ((key, value) in geoCodingDataMapper.map(geoCodingHeaderData)) {
                header(key, value)
            }
            header("host_type", HostResolver.HostType.BASIC.type)
            url("https://maps.googleapis.com/maps/api/geocode/json")
            parameter("place_id", it.placeId)
            parameter("key", apiKey)
        }
        // Any status other than exactly "OK" throws GeoCodingError with the status and message, so
        // a place is only ever built from an OK response.
        if (response.status != "OK") {
            throw GeoCodingError(response.status, response.errorMsg)
        }
        return response.toAutoCompletedPlace(it)
    }

    companion object
}
