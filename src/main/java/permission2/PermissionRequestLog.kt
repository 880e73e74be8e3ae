/*
 * Supplies, as a function invoked on demand, the log line announcing a notification permission
 * request, prefixed with the activity's l.
 */
package permission2

import com.moengage.pushbase.internal.activity.PermissionActivity

internal class PermissionRequestLog(val activity: PermissionActivity) : () -> String {
    override fun invoke(): String {
        activity.run {
            return "$l requestNotificationPermission() : Requesting permission"
        }
    }
}
