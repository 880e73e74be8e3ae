/*
 * Carries out a notification button tap in the background for an UpdateOrderEldeNoNotification. It
 * reads the action and the serialized notification from its input data, removes the notification,
 * records the tap, and sends the approval or rejection of the order location through
 * OrderLocationApprover. Other notification types finish as success with no effect.
 * getForegroundInfo parses the same input to build a notification that WorkManager can show if it
 * runs the job in the foreground.
 */
package com.zenrevan.android.customerapp.notification

import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import app.orderlocation.OrderLocationApprover
import app.provider2.Supplier2
import app.resources.Color2
import app.resources.DrawableIds
import app.util.supplier.ValueSupplier
import analytics.eldeno.EldeNoAnalytics
import com.zenrevan.android.customerapp.rest.model.notification.Notification
import com.zenrevan.android.customerapp.rest.model.notification.UpdateOrderEldeNoNotification
import app.common2.JsonSerializer
import `in`.porter.kmputils.commons.logger.worker.LoggerWorker

class NotificationButtonClickWorker(
    val context: Context,
    params: WorkerParameters,
    val objectMapper: ValueSupplier<JsonSerializer>,
    val updateOrderEldeNoRepo: Supplier2<OrderLocationApprover>,
    val notificationManager: NotificationManager,
    val tracker: EldeNoAnalytics,
) : LoggerWorker(context, params) {
    override suspend fun doWorkWithTrace(): Result {
        // A missing action or an unparseable notification ends the work as failure, which
        // WorkManager does not retry.
        val buttonAction = inputData.getString("NOTIFICATION_BUTTON_ACTION") ?: return Result.failure()
        val notification = objectMapper.get().fromString(inputData.getString("KEY_NOTIFICATION"), Notification::class.java)
            ?: return Result.failure()
        // Returning success here keeps taps on other notification kinds from being retried.
        if (notification !is UpdateOrderEldeNoNotification) return Result.success()
        // The one-click button means approval and the two-click button means rejection, and any
        // other action throws from the worker.
        val isOneClickAction = when (buttonAction) {
            "PORTER_NOTIFICATION_BUTTON_ONE_CLICK_ACTION" -> true
            "PORTER_NOTIFICATION_BUTTON_TWO_CLICK_ACTION" -> false
            else -> error("Illegal action received")
        }
        // hide notification
        notificationManager.cancel(notification.messageId)
        // track
        tracker.trackNotificationCTAClicked(
            orderId = notification.orderId,
            userRole = notification.userPersona,
            isApproved = isOneClickAction,
            flowUUID = notification.flowUUID
        )
        // approve update order location
        updateOrderEldeNoRepo.get().approveUpdateOrderLocation(
            orderId = notification.orderId,
            isApproved = isOneClickAction,
            userPersona = notification.userPersona,
            flowUUID = notification.flowUUID
        )

        // Success is returned only after approveUpdateOrderLocation completes, and an exception
        // from it or from the tracker leaves the method instead.
        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // Unlike doWorkWithTrace, which returns failure for bad input, this method throws, because
        // it must return a ForegroundInfo.
        val notification = objectMapper.get().fromString(inputData.getString("KEY_NOTIFICATION"), Notification::class.java) ?: error("unable to parse notification data")
        if (notification !is UpdateOrderEldeNoNotification) error("worker invoked for wrong notification")
        // Reusing messageId as the foreground id ties this notification to the one that was
        // tapped, which is the same id doWorkWithTrace cancels.
        val notificationId = notification.messageId
        // The channel id must name a notification channel that already exists, because on Android
        // 8 and up a notification posted to an unknown channel is not shown.
        val builtNotification = NotificationCompat.Builder(context, "com.zenrevan.android.customerapp.transactional")
            .setSmallIcon(DrawableIds.ic_stat_notification)
            .setColor(ContextCompat.getColor(context, Color2.blue))
            .setContentTitle(notification.notificationTitle)
            .setContentText(notification.notificationMessage)
            .setAutoCancel(true)
            .setOngoing(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .build()

        return ForegroundInfo(notificationId, builtNotification)
    }

    companion object {
        const val TAG = "NotificationButtonClickWorker_TAG"
    }
}
