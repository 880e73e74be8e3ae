/*
 * Fetches the device's geolocation from Google's Geolocation API with one JSON POST per call.
 * GeoLocationHeaderData is used twice: it is serialized as the request body and, through the
 * mapper, turned into extra request headers. Each call takes a client from HttpClientProvider and
 * gives post both a success and a failure deserializer.
 */
package app.geolocation.remote

import app.geolocation.GeoLocationHeaderData
import app.geolocation.GeoLocationHeaderMapper
import app.http.continuation.post
import app.network.http.httpSerializeV3
import app.util3.HttpClientProvider
import geocoding.GeoLocationDataSource
import hosts.HostResolver
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import `in`.porter.kmputils.locations.geocoding.data.models.GeoLocationError
import `in`.porter.kmputils.locations.geocoding.data.models.GeoLocationResponse
import kotlinx.serialization.json.Json

class GeoLocationRemoteDataSource(
    private val httpClientProvider: HttpClientProvider,
    private val geoLocationHeaderData: GeoLocationHeaderData,
    private val geoLocationHeaderDataMapper: GeoLocationHeaderMapper,
    private val json: Json,
    private val apiKey: String
): GeoLocationDataSource {
    override suspend fun getGeoLocation(): GeoLocationResponse {
        return httpClientProvider.get().post(
            json = json,
            deserializerSuccess = GeoLocationResponse.serializer(),
            deserializerFailure = GeoLocationError.serializer()) {
            // The key is sent as the key query parameter, and alt=json asks the API for a JSON
            // response.
            url("https://www.googleapis.com/geolocation/v1/geolocate?alt=json&key=$apiKey")
            // host_type is a custom header carrying the BASIC host type value from HostResolver.
            header("host_type", HostResolver.HostType.BASIC.type)
            // The same json instance handles the body serialization and both response
            // deserializers.
            setBody(geoLocationHeaderData.httpSerializeV3(json, GeoLocationHeaderData.serializer()))
            header(HttpHeaders.ContentType, ContentType.Application.Json.toString())
            // The app's package and certificate headers come from the mapper.
            geoLocationHeaderDataMapper.map(geoLocationHeaderData).forEach { (name, value) -> header(name, value) }
        }
    }
}
