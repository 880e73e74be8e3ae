package walletrecharge

import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model.RechargeRequest
import `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model.WalletRechargeOrderResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import app.http.continuation.post
import app.json.JsonHolder.json
import app.util3.HttpClientProvider
import app.wallet.WalletRechargeRepository
import places.recommendation.RecommendedPlacesLambda

@StabilityInferred(parameters = 0)
class WalletRechargeRemoteSource(
    private val httpClientProvider: HttpClientProvider
) : WalletRechargeRepository {

    override suspend fun createWalletRechargeOrder(request: RechargeRequest): WalletRechargeOrderResponse {
        val client = httpClientProvider.get()
        // This has the same argument shape as the offers fetch: JSON format, success serializer,
        // SimpleApiException serializer, then a request configurer. Here that configurer is
        // RecommendedPlacesLambda with kind 15, given the request.
        return client.post(
            json,
            WalletRechargeOrderResponse.serializer(),
            SimpleApiException.serializer(),
            RecommendedPlacesLambda(request, 15)
        )
    }
}
