/*
 * Fetches the customer's wallet history with a GET to customers/wallet_history on the gateway
 * client, decoding the body with the shared JsonHolder json instance. The provider is asked for a
 * client on every call, and SimpleApiException is passed as the get helper's error type.
 */
package app.wallet2

import app.http.continuation.get
import app.json.JsonHolder
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.model.WalletHistory
import `in`.porter.customerapp.shared.network.SimpleApiException
import io.ktor.client.request.url
import io.ktor.http.path
import wallet.WalletHistorySource

class WalletHistoryRepository(
  private val gatewayHttpClientProvider: HttpClientProvider
) : WalletHistorySource {
  override suspend fun getWalletHistory(): WalletHistory {
    return gatewayHttpClientProvider.get().get<WalletHistory, SimpleApiException>(json = JsonHolder.json) {
      url { path("customers", "wallet_history") }
    }
  }
}
