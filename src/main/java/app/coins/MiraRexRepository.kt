/*
 * Fetches MiraRex data with one GET request through the shared HTTP client, decoding a success
 * body as MiraRexAM and a failure body as SimpleApiException.
 */
package app.coins

import app.http.continuation.get
import coins.fetch.MiraRexFetcher
import app.json.JsonHolder
import `in`.porter.customerapp.shared.loggedin.review.mirarex.data.models.MiraRexAM
import `in`.porter.customerapp.shared.network.SimpleApiException
import app.util3.HttpClientProvider
import io.ktor.client.request.url

class MiraRexRepository(private val clientProvider: HttpClientProvider) : MiraRexFetcher {

    override suspend fun fetchMiraRex(): MiraRexAM {
        // The client comes from the provider on every call, and the builder lambda sets the
        // request target to porter_coins.
        return clientProvider.get().get(
            json = JsonHolder.json,
            deserializerSuccess = MiraRexAM.serializer(),
            deserializerFailure = SimpleApiException.serializer()
        ) { url("porter_coins") }
    }
}
