/*
 * Marks the notification-permission prompt as shown by setting the repo flag to true; it never
 * clears the flag.
 */
package notificationpermission2

import notification.permission.MutableShowNotificationPermissionRepo

class MarkNotificationPermissionShown(
    private val mutableShowNotificationPermissionRepo: MutableShowNotificationPermissionRepo
) {
    operator fun invoke() {
        mutableShowNotificationPermissionRepo.updateIsShown(true)
    }
}
