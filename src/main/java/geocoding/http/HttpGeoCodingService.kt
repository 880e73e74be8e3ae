package geocoding.http

import app.customer.Place2 as Place
import app.http.continuation.post
import app.json.JsonHolder
import app.util3.HttpClientProvider
import geocoding.GeoCodingService
import geocoding2.GeoCodingError
import geocoding2.GeoCodingHeaderData
import geocoding2.GeoCodingHeaderMapper
import geocoding2.PlacePrediction
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.customerapp.shared.places.geocoding.data.model.GeoCodingResponse
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class HttpGeoCodingService(
    private val httpClientProvider: HttpClientProvider,
    private val geoCodingHeaderData: GeoCodingHeaderData,
    private val geoCodingDataMapper: GeoCodingHeaderMapper,
    private val apiKey: String,
) : GeoCodingService {
    /**
     * Suspends for one POST; the prediction is passed on so the returned place can be built from
     * it.
     */
    override suspend fun geoCoding(it: PlacePrediction): Place.AutoCompletedPlace {
        val response = post(
            httpClientProvider.get(),
            JsonHolder.json,
            GeoCodingResponse.serializer(),
            SimpleApiException.serializer(),
        ) {
            setBody(geoCodingDataMapper.build(apiKey, it, geoCodingHeaderData))
            contentType(ContentType.Application.Json)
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
