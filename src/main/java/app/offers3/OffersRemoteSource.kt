package app.offers3

import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.customerapp.shared.loggedin.booking.offers.data.models.OffersResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import app.http.continuation.get
import app.json.JsonHolder.json
import app.offers2.OffersRepository
import app.util3.HttpClientProvider
import hosts.HostResolver
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.path

@StabilityInferred(parameters = 0)
class OffersRemoteSource(private val clientProvider: HttpClientProvider) : OffersRepository {

    override suspend fun getOffers(regionId: Int?): OffersResponse {
        val client = clientProvider.get()
        // The GET goes to the gateway host with geo_region_id, which is left out when regionId is
        // null.
        return client.get(
            json,
            OffersResponse.serializer(),
            SimpleApiException.serializer()
        ) {
            url { path("discountsystem", "get_offers_carousel") }
            header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
            parameter("geo_region_id", regionId)
        }
    }
}
