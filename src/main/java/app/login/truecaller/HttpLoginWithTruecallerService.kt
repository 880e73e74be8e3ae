package app.login.truecaller

import app.http.continuation.post
import app.json.JsonHolder
import app.login.TruecallerLoginService
import app.network3.httpSerialize
import app.util3.HttpClientProvider
import customer.EndpointUrlBuilder
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedout.checkexists.data.models.LoginWithTruecallerRequest
import `in`.porter.customerapp.shared.loggedout.models.CustomerAuthResponse
import `in`.porter.customerapp.shared.model.CustomerAuth
import `in`.porter.customerapp.shared.network.SimpleApiException
import io.ktor.client.request.header
import io.ktor.client.request.setBody

/**
 * Posts the login to the gateway's Truecaller login route and returns the customer's auth.
 */
class HttpLoginWithTruecallerService(
    private val httpClientProvider: HttpClientProvider
) : TruecallerLoginService {
    override suspend fun loginWithTruecaller(loginWithTruecallerRequest: LoginWithTruecallerRequest): CustomerAuth =
        httpClientProvider.get().post(
            json = JsonHolder.json,
            deserializerSuccess = CustomerAuthResponse.serializer(),
            deserializerFailure = SimpleApiException.serializer(),
        ) {
            url { EndpointUrlBuilder(9)(this, it) }
            header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
            setBody(loginWithTruecallerRequest.httpSerialize(JsonHolder.json, LoginWithTruecallerRequest.serializer()))
        }.customerAuth
}
