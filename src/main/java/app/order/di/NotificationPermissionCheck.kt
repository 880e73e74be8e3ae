/*
 * Returns true only on Android 13 or later when the notifications permission is not yet granted,
 * so older versions never ask.
 */
package app.order.di

import android.os.Build
import app.permission.PermissionType
import app.splash.notification.ConditionCheck
import app.permission2.PermissionChecker

internal class NotificationPermissionCheck(
    private val permissionChecker: PermissionChecker,
) : ConditionCheck {
    override fun invoke(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !permissionChecker.isGranted(PermissionType.Notifications)
}
