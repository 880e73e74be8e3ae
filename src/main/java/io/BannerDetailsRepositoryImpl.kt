package io

import app.banner.BannerFetcher
import app.featureconfig.ResultMapper
import app.http.continuation.get
import app.json.JsonHolder
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.loggedin.booking.home.rewardbanner.models.BannerDetails
import `in`.porter.customerapp.shared.network.SimpleApiException

class BannerDetailsRepositoryImpl(
    private val clientProvider: HttpClientProvider
) : BannerFetcher {
    override suspend fun fetchBannerDetails(): BannerDetails {
        // The provider is asked for a client on every fetch. Failure bodies decode as
        // SimpleApiException, and ResultMapper maps the result.
        return clientProvider.get().get(
            json = JsonHolder.json,
            successSerializer = BannerDetails.serializer(),
            failureSerializer = SimpleApiException.serializer(),
            resultMapper = ResultMapper
        )
    }
}
