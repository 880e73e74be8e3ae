/*
 * Creates a wallet recharge order by POSTing the request to paymentsystem/order/wallet_recharge
 * and decoding a WalletRechargeOrderResponse. SimpleApiException is the error form passed to the
 * post helper.
 */
package walletrecharge

import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model.RechargeRequest
import `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model.WalletRechargeOrderResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import app.check.Helpers
import app.http.continuation.post
import app.json.JsonHolder.json
import app.network3.httpSerialize
import app.util3.HttpClientProvider
import app.wallet.WalletRechargeRepository
import hosts.HostResolver
import io.ktor.client.request.setBody
import io.ktor.http.path

@StabilityInferred(parameters = 0)
class WalletRechargeRemoteSource(
    private val httpClientProvider: HttpClientProvider
) : WalletRechargeRepository {

    override suspend fun createWalletRechargeOrder(request: RechargeRequest): WalletRechargeOrderResponse {
        // Each call fetches a client from the provider before it builds the request.
        val client = httpClientProvider.get()
        // This has the same argument shape as the offers fetch: JSON format, success serializer,
        // SimpleApiException serializer, then a request configurer.
        return client.post(
            json,
            WalletRechargeOrderResponse.serializer(),
            SimpleApiException.serializer(),
        ) {
            url { path("paymentsystem", "order", "wallet_recharge") }
            // setJsonHeader sets host_type on this builder for the gateway. Its result, named
            // json, shadows the imported json for the rest of the block, so httpSerialize encodes
            // the body with this returned value and not with JsonHolder's.
            val json = Helpers.setJsonHeader(HostResolver.HostType.CUSTOMERAPP_GATEWAY, this, "host_type")
            setBody(request.httpSerialize(json, RechargeRequest.serializer()))
        }
    }
}
