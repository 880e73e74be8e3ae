/*
 * Fetches the restrictions with one HTTP GET to the FetchRestrictions endpoint. Success bodies are
 * decoded with RestrictionsResponse.serializer() under the shared JsonHolder.json settings.
 */
package restrictions

import app.dispatch4.FetchRestrictions
import app.http.continuation.get
import app.json.JsonHolder
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.customerapp.shared.root.restrictions.data.model.RestrictionsResponse
import io.ktor.client.request.parameter
import io.ktor.client.request.url

/**
 * Keeps no state besides the provider, which is asked for a client on every call; a non-null
 * version travels as the geo_region_id query parameter.
 */
internal class RestrictionsRepository(private val httpClientProvider: HttpClientProvider) :
    RestrictionsFetcher {

    /**
     * A null version is sent as no geo_region_id parameter. Error bodies are decoded with
     * SimpleApiException.serializer(), separate from the result serializer.
     */
    override suspend fun fetchRestrictions(version: Int?): RestrictionsResponse =
        httpClientProvider.get()
            .get(
                json = JsonHolder.json,
                deserializerSuccess = RestrictionsResponse.serializer(),
                deserializerFailure = SimpleApiException.serializer(),
                config = {
                    url(FetchRestrictions)
                    parameter("geo_region_id", version)
                },
            )
}
