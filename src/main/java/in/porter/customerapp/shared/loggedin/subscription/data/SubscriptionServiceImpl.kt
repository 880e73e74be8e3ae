/*
 * Calls the customer-app gateway for subscription data: a GET reads the current subscription info,
 * and a POST sends a campaign id. Both requests use the client from the injected provider and the
 * shared Json instance. Both send the same host_type header and pass SimpleApiException as the
 * serializer for failure bodies.
 */
package `in`.porter.customerapp.shared.loggedin.subscription.data

import app.http.continuation.get
import app.http.continuation.post
import app.dispatch4.FetchSubscriptionInfo
import app.network.routes.ApiRouteFunction
import app.network3.httpSerialize
import app.util3.HttpClientProvider
import hosts.HostResolver
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.Empty
import kotlinx.serialization.json.Json
import serializers3.SubscriptionApi

/**
 * Implements SubscriptionApi by building each request on the provider's client. It keeps no state
 * beyond the two injected dependencies.
 */
class SubscriptionServiceImpl(
    private val httpClientProvider: HttpClientProvider,
    private val json: Json,
) : SubscriptionApi {
    /**
     * Decodes the body as SubscriptionInfoResponse and returns only its subscriptionInfo field, so
     * callers never see the wrapper.
     */
    override suspend fun fetchSubscription(): SubscriptionInfoAM {
        return httpClientProvider.get().get<SubscriptionInfoResponse, SimpleApiException>(
            json = json,
            deserializerSuccess = SubscriptionInfoResponse.serializer(),
            deserializerFailure = SimpleApiException.serializer(),
            config = {
                url(FetchSubscriptionInfo)
                header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
            }
        ).subscriptionInfo
    }

    /**
     * Serializes the campaign id into a SubscriptionRequest body. A successful response is decoded
     * as Empty and discarded, so the function returns Unit.
     */
    override suspend fun joinCampaign(campaignId: String) {
        httpClientProvider.get().post<Empty, SimpleApiException>(
            json = json,
            deserializerSuccess = Empty.serializer(),
            deserializerFailure = SimpleApiException.serializer(),
            config = {
                url { ApiRouteFunction(14)(this, it) }
                header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
                setBody(httpSerialize(SubscriptionRequest(campaignId), json, SubscriptionRequest.serializer()))
            }
        )
    }
}
