package polyline

import app.http.continuation.get
import kotlinx.serialization.json.Json
import app.polyline.eta.PolylineEtaProvider
import app.util3.HttpClientProvider
import eta.BeforeOrderPolylineEtaRequest
import eta.InOrderPolylineEtaRequest
import `in`.porter.kmputils.commons.data.SimpleErrorResponse
import `in`.porter.kmputils.locations.polylines.data.model.PolylineEtaResponse

/**
 * Both overloads send the same GET and parse the same response and error types. Only the URL
 * differs.
 */
class PolylineEtaRepository(
    private val httpClientProvider: HttpClientProvider,
    private val baseUrl: String?,
    private val json: Json
) : PolylineEtaProvider {
    /**
     * The URL is built inside urlBlock, so it is only computed when get invokes the block.
     */
    override suspend fun getPolyLineEta(request: InOrderPolylineEtaRequest): PolylineEtaResponse {
        // A client is fetched from the provider on every request rather than held by this class.
        return get(
            httpClient = httpClientProvider.get(),
            json = json,
            serializer = PolylineEtaResponse.serializer(),
            errorSerializer = SimpleErrorResponse.serializer(),
            urlBlock = { request.toUrl(baseUrl) }
        )
    }

    /**
     * baseUrl may be null. toUrl receives it as given.
     */
    override suspend fun getPolyLineEta(request: BeforeOrderPolylineEtaRequest): PolylineEtaResponse {
        return get(
            httpClient = httpClientProvider.get(),
            json = json,
            serializer = PolylineEtaResponse.serializer(),
            errorSerializer = SimpleErrorResponse.serializer(),
            urlBlock = { request.toUrl(baseUrl) }
        )
    }

    companion object
}
