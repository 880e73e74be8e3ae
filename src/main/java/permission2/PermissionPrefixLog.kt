/*
 * Supplies, as a function invoked on demand, the log prefix for a notification permission request,
 * built from the activity's l.
 */
package permission2

import com.moengage.pushbase.internal.activity.PermissionActivity

internal class PermissionPrefixLog(val activity: PermissionActivity) : () -> String {
    override fun invoke(): String {
        activity.run {
            return "$l requestNotificationPermission() : "
        }
    }
}
