/*
 * Reports offer clicks and impressions by POSTing a JSON-serialized TaltaTecRequest under the
 * orders path, with a host_type header naming the OMS host type. Each call serializes through the
 * shared JsonHolder.json and decodes a success body as Empty and an error body as
 * SimpleApiException. Neither method returns anything to the caller.
 */
package app.tracking3

import app.http.continuation.post
import app.json.JsonHolder
import app.network3.httpSerialize
import app.util3.HttpClientProvider
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.taltatec.data.models.TaltaTecRequest
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.http.path
import offer.tracking.OfferTracker

class ApiEventTracker(private val httpClient: HttpClientProvider) : OfferTracker {

    /**
     * Differs from trackImpression only in the path; both send TaltaTecRequest(offerId, source) to
     * the OMS host.
     */
    override suspend fun trackClick(offerId: Int, source: String) {
        // The client is fetched from the provider on every event rather than held from
        // construction, so each send uses whatever client the provider gives at that moment.
        httpClient.get().post(
            JsonHolder.json,
            Empty.serializer(),
            SimpleApiException.serializer(),
        ) {
            url { path("orders", "growth_card_click") }
            header("host_type", HostResolver.HostType.OMS.type)
            setBody(TaltaTecRequest(offerId, source).httpSerialize(JsonHolder.json, TaltaTecRequest.serializer()))
        }
    }

    override suspend fun trackImpression(offerId: Int, source: String) {
        httpClient.get().post(
            JsonHolder.json,
            Empty.serializer(),
            SimpleApiException.serializer(),
        ) {
            url { path("orders", "growth_card_impression") }
            header("host_type", HostResolver.HostType.OMS.type)
            setBody(TaltaTecRequest(offerId, source).httpSerialize(JsonHolder.json, TaltaTecRequest.serializer()))
        }
    }
}
