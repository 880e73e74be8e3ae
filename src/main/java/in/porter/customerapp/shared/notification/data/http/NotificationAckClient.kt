/*
 * Sends a notification acknowledgement as a POST through the shared HTTP client. The URL comes
 * from deliveryExperienceTrackingPathBuilder, and the body is a serialized NotificationAckRequest.
 */
package `in`.porter.customerapp.shared.notification.data.http

import `in`.porter.customerapp.shared.network.SimpleApiException
import app.http.continuation.post
import app.json.JsonHolder
import app.util3.HttpClientProvider
import notifications.NotificationAckApi
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.request.setBody
import app.api2.deliveryExperienceTrackingPathBuilder
import app.check.Helpers
import app.network3.httpSerialize
import hosts.HostResolver

class NotificationAckClient(
    private val httpClientProvider : HttpClientProvider
) : NotificationAckApi {


    override suspend fun ackNotificationReceived(request : NotificationAckRequest) {
        // The success body is decoded with Empty's serializer, so the caller gets nothing back.
        httpClientProvider.get().post(
            JsonHolder.json,
            Empty.serializer(),
            SimpleApiException.serializer(),
        ){
            url(deliveryExperienceTrackingPathBuilder)
            // The body is serialized with the Json returned here, not with JsonHolder.json, so
            // this call must run before setBody.
            val json = Helpers.applyHostType(HostResolver.HostType.CUSTOMERAPP_GATEWAY, this, "host_type")
            setBody(httpSerialize(request, json, NotificationAckRequest.serializer()))
        }
    }
}
