/*
 * Persists whether the notification permission prompt has been shown as one boolean preference. It
 * reads false until updateIsShown writes a value.
 */
package notification.permission

import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs

class NotificationPermissionStore(private val prefs: ReadWritePrefs) : MutableShowNotificationPermissionRepo {
    override fun isShown() = prefs.readBoolean(AppCacheKey.NOTIFICATION_PERMISSION_SHOWN, false)

    override fun updateIsShown(shown: Boolean) =
        prefs.writeBoolean(AppCacheKey.NOTIFICATION_PERMISSION_SHOWN, shown)
}
