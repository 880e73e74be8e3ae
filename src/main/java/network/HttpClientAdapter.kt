package network

import app.http.continuation.post
import app.json.JsonHolder
import app.util3.HttpClientProvider
import cancellation.CancelSubscriptionCall
import customer.EndpointUrlBuilder
import `in`.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.data.models.CancelSubscriptionResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import io.ktor.client.request.url

/**
 * Cancels the customer's Porter Gold subscription with a POST to portergold/cancel_subscription on the client
 * the provider hands out.
 */
class HttpClientAdapter(private val httpClientProvider: HttpClientProvider) : CancelSubscriptionCall {

  override suspend fun invoke(): CancelSubscriptionResponse =
    httpClientProvider.get().post(
      json = JsonHolder.json,
      deserializerSuccess = CancelSubscriptionResponse.serializer(),
      deserializerFailure = SimpleApiException.serializer()
    ) {
      url { EndpointUrlBuilder(20)(this, it) }
    }
}
