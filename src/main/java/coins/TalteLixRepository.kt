package coins

import app.http.continuation.post
import app.json.JsonHolder.json
import app.util3.HttpClientProvider
import coins.api.RedeemCoinsApi
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.Empty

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
            TalteLixRequest(coins)
        }
    }
}
