package `in`.porter.customerapp.shared.fcm

import app.fcm.FcmRegistrationApi
import app.http.continuation.post
import app.util3.HttpClientProvider
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.request.setBody
import app.json.JsonHolder
import app.check.Helpers
import app.network3.httpSerialize
import customer.EndpointUrlBuilder
import hosts.HostResolver

/**
 * A client is fetched from the provider on each upload rather than held here.
 */
class FcmRegistrationIdUploader(
    private val httpClientProvider: HttpClientProvider
) : FcmRegistrationApi {

    override suspend fun uploadRegistrationId(request: FcmRegistrationIdRequest) {
        // The success serializer is Empty, so nothing from the response reaches the caller.
        httpClientProvider.get().post(
            JsonHolder.json,
            Empty.serializer(),
            SimpleApiException.serializer(),
        ) {
            url { EndpointUrlBuilder(10)(this, it) }
            val json = Helpers.applyHostType(HostResolver.HostType.CUSTOMERAPP_GATEWAY, this, "host_type")
            setBody(httpSerialize(request, json, FcmRegistrationIdRequest.serializer()))
        }
    }
}
