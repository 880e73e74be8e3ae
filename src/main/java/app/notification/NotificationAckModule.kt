/*
 * Builds the notification acknowledgement API by wrapping the given HTTP client provider; each
 * call creates a new client.
 */
package app.notification

import app.util3.HttpClientProvider
import notifications.NotificationAckApi
import `in`.porter.customerapp.shared.notification.data.http.NotificationAckClient

class NotificationAckModule {
    internal fun notificationAckService(
        httpClientProvider: HttpClientProvider,
    ): NotificationAckApi =
        NotificationAckClient(
            httpClientProvider = httpClientProvider,
        )
}
