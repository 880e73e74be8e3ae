/*
 * Cancels a posted notification by converting its string id to the integer id that
 * NotificationManager.cancel expects.
 */
package app.notification

import android.app.NotificationManager
import app.common2.FormatUtils.getNotifIdAsPerCRN

class NotificationClearer (
    private val notificationManager: NotificationManager):
    app.notification4.NotificationClearer
{
    override fun clearNotificationById(id: String) {
        val notifIdAsPerCRN = getNotifIdAsPerCRN(id)
        notificationManager.cancel(notifIdAsPerCRN)
    }
}
