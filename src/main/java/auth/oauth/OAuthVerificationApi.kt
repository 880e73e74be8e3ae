/*
 * Posts an OAuth token verification request to the customer app gateway and decodes the reply. A
 * successful body becomes OAuthVerificationResponse and a failure body becomes SimpleApiException.
 * Each call takes a fresh client from HttpClientProvider, and the URL and host type are set on the
 * request builder before the body is encoded.
 */
package auth.oauth

import app.check.Helpers
import app.http.continuation.post
import app.network3.httpSerialize
import customer.EndpointUrlBuilder
import hosts.HostResolver
import app.json.JsonHolder
import app.util3.HttpClientProvider
import auth3.OAuthRepository
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import `in`.porter.customerapp.shared.loggedout.auth.data.models.OAuthVerificationResponse
import `in`.porter.customerapp.shared.loggedout.auth.data.models.VerifyOAuthRequest
import `in`.porter.customerapp.shared.network.SimpleApiException

class OAuthVerificationApi(
    private val httpClientProvider: HttpClientProvider
) : OAuthRepository {

    override suspend fun verifyOAuthToken(request: VerifyOAuthRequest): OAuthVerificationResponse {
        return httpClientProvider.get().post<OAuthVerificationResponse, SimpleApiException>(
            json = JsonHolder.json,
            deserializerSuccess = OAuthVerificationResponse.serializer(),
            deserializerFailure = SimpleApiException.serializer()
        ) {
            // The endpoint builder fills the URL in place on the builder's URL block.
            url { EndpointUrlBuilder(2)(this, it) }
            // The returned Json, tied to the gateway host type on this builder, is the one used to
            // encode the request body below.
            val json = Helpers.applyHostType(HostResolver.HostType.CUSTOMERAPP_GATEWAY, this, "host_type")
            setBody(httpSerialize(request, json, VerifyOAuthRequest.serializer()))
        }
    }
}
