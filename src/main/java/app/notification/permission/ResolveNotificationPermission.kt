/*
 * Requests the notification permission through the injected requester and throws when it is not
 * granted, so a normal return means the permission was obtained.
 */
package app.notification.permission

import `in`.porter.kmputils.instrumentation.notification.permission.NotificationPermissionException
import app.permission2.PermissionRequester

class ResolveNotificationPermission(
    private val resolvingPermissionChecker: PermissionRequester,
    private val getNotificationPermissionRequest: NotificationPermissionRequest,
) {
    suspend operator fun invoke() {
        if (resolvingPermissionChecker.requestPermission(getNotificationPermissionRequest.invoke()).not()) {
            throw NotificationPermissionException
        }
    }
}
