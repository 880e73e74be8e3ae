package `in`.porter.customerapp.shared.notification.data.http

import `in`.porter.customerapp.shared.model.NotificationResponse
import `in`.porter.customerapp.shared.network.SimpleApiException
import app.http.continuation.post
import app.json.JsonHolder
import app.notifications2.NotificationPermissionService
import app.util3.HttpClientProvider
import io.ktor.client.request.setBody

class NotificationPermissionsClient(
    private val httpClientProvider : HttpClientProvider
) : NotificationPermissionService {
    override suspend fun sendNotificationPermissions(request : NotificationRequest) : NotificationResponse {
        // Success replies are read as NotificationResponse and error replies as
        // SimpleApiException, both through the shared JsonHolder.json settings, so it must match
        // the server's field names.
        return httpClientProvider.get().post(
            JsonHolder.json,
            NotificationResponse.serializer(),
            SimpleApiException.serializer(),
        ){
            setBody(request)
        }
    }
}
