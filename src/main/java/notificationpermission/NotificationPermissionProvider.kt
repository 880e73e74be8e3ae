/*
 * Builds the push notification permission request with two dialog setups: a rationale dialog the
 * user may cancel, and a device settings dialog that cannot be cancelled. Each invoke returns a
 * new PermissionRequest with fixed English texts.
 */
package notificationpermission

import app.permission.PermissionDialogParams
import app.permission.PermissionType
import app.permission2.PermissionRequest
import app.notification.permission.NotificationPermissionRequest

class NotificationPermissionProvider : NotificationPermissionRequest {
    override fun invoke(): PermissionRequest {
        return PermissionRequest(
            permission = PermissionType.Notifications,
            rationaleParams = PermissionDialogParams(
                allowCancel = true,
                message = "Please provide permission for Push Notifications",
                title = "Notification Permission",
            ),
            settingsParams = PermissionDialogParams(
                allowCancel = false,
                message = "Please provide permission for Push Notifications in Device Settings",
                title = "Notification Permission",
            ),
        )
    }

    companion object {
    }
}
