/*
 * Fetches banner details over HTTP with a client from the injected provider. A success response
 * decodes into BannerDetails and a failure response into SimpleApiException.
 */
package io

import app.banner.BannerFetcher
import app.dispatch4.FetchPrivilegesEligibility
import app.http.continuation.get
import app.json.JsonHolder
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.booking.home.rewardbanner.models.BannerDetails
import `in`.porter.customerapp.shared.network.SimpleApiException
import io.ktor.client.request.url

class BannerDetailsRepositoryImpl(
    private val clientProvider: HttpClientProvider
) : BannerFetcher {
    /**
     * Suspends until the request finishes; the URL comes from FetchPrivilegesEligibility, and both
     * bodies decode with the shared JsonHolder.json configuration.
     */
    override suspend fun fetchBannerDetails(): BannerDetails {
        // The provider is asked for a client on every fetch. Failure bodies decode as
        // SimpleApiException.
        return clientProvider.get().get<BannerDetails, SimpleApiException>(
            json = JsonHolder.json,
            deserializerSuccess = BannerDetails.serializer(),
            deserializerFailure = SimpleApiException.serializer(),
            config = { url(FetchPrivilegesEligibility) }
        )
    }
}
