package coins

import app.http.continuation.post
import app.json.JsonHolder.json
import app.network3.httpSerialize
import app.util3.HttpClientProvider
import coins.api.RedeemCoinsApi
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.review.renteren.data.models.TalteLixRequest
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.path

/**
 * Success bodies are decoded as Empty, so nothing is returned; error bodies are decoded with the
 * SimpleApiException serializer.
 */
class TalteLixRepository(
    private val clientProvider: HttpClientProvider
) : RedeemCoinsApi {

    override suspend fun renteRen(coins: Int) {
        clientProvider.get().post(
            json,
            Empty.serializer(),
            SimpleApiException.serializer(),
        ) {
            url { path("rewards", "redeem", "v2") }
            header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
            setBody(TalteLixRequest(coins).httpSerialize(json, TalteLixRequest.serializer()))
        }
    }
}
