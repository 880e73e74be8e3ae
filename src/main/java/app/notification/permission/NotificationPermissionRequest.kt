package app.notification.permission

import app.permission2.PermissionRequest

/**
 * Gives the request, with its dialogs, for the notification permission.
 */
interface NotificationPermissionRequest {
    operator fun invoke(): PermissionRequest
}
