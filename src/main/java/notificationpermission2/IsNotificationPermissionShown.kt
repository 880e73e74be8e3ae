/*
 * Reports whether the notification-permission prompt has been shown by reading the repo's flag.
 */
package notificationpermission2

import notification.permission.ShowNotificationPermissionRepo

class IsNotificationPermissionShown(
    private val showNotificationPermissionRepo: ShowNotificationPermissionRepo
) {
    operator fun invoke(): Boolean = showNotificationPermissionRepo.isShown()
}
