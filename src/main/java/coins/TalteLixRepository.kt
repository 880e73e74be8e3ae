/*
 * Sends a coin redemption request by posting the coin count as a serialized TalteLixRequest body
 * to the customer app gateway host. It expects an empty body on success and decodes errors with
 * SimpleApiException's serializer.
 */
package coins

import app.http.continuation.post
import app.json.JsonHolder.json
import app.network.routes.ApiRouteFunction
import app.network3.httpSerialize
import app.util3.HttpClientProvider
import hosts.HostResolver
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import `in`.porter.customerapp.shared.loggedin.review.renteren.data.models.TalteLixRequest
import coins.api.RedeemCoinsApi
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.Empty

class TalteLixRepository(
    private val clientProvider: HttpClientProvider
) : RedeemCoinsApi {

    /**
     * Returns nothing on success and suspends until the request completes.
     */
    override suspend fun renteRen(coins: Int) {
        clientProvider.get().post(
            json,
            Empty.serializer(),
            SimpleApiException.serializer(),
        ) {
            url { ApiRouteFunction(9)(this, it) }
            header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
            setBody(TalteLixRequest(coins).httpSerialize(json, TalteLixRequest.serializer()))
        }
    }
}
