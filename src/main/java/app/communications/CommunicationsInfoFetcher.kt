/*
 * Implements the app's CommunicationsInfoFetcher with one suspend GET to "/p_truecaller" through
 * the provided HTTP client. The reply is decoded with the shared JsonHolder.json, and the
 * CommunicationsInfo and SimpleApiException serializers are passed to the get helper.
 */
package app.communications

import app.http.continuation.get
import app.json.JsonHolder
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.communications.entities.CommunicationsInfo
import `in`.porter.customerapp.shared.network.SimpleApiException
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

class CommunicationsInfoFetcher(
    private val httpClientProvider: HttpClientProvider
) : app.loggedin.communications.CommunicationsInfoFetcher {
    override suspend fun fetchInfo() = httpClientProvider.get().get(
        JsonHolder.json,
        CommunicationsInfo.serializer(),
        SimpleApiException.serializer()
    ) {
        url("/p_truecaller")
        method = HttpMethod.Get
    }

}
