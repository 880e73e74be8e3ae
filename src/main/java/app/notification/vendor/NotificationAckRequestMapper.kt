package app.notification.vendor

import app.common2.JsonSerializer
import app.duration2.DateTimeUtils
import com.fasterxml.jackson.annotation.JsonTypeName
import com.zenrevan.android.customerapp.rest.model.notification.Notification
import `in`.porter.customerapp.shared.notification.data.http.NotificationAckRequest

/**
 * The ack names the notification by the type id it arrived under, stamps the time it was received
 * and carries the notification back as JSON.
 */
fun Notification.toAckRequest(): NotificationAckRequest = NotificationAckRequest(
    notificationType = javaClass.getAnnotation(JsonTypeName::class.java)?.value ?: javaClass.simpleName,
    timestamp = DateTimeUtils.now().toString(),
    notificationContent = JsonSerializer.getInstance().safeSerializeToString(this)
)
