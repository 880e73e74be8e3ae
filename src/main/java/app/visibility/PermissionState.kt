/*
 * Takes its initial visibility from the permission check once, at construction, and update then
 * replaces it.
 */
package app.visibility

import app.splash.notification.ConditionCheck

class PermissionState(canAskNotificationPermission: ConditionCheck) : VisibilityListener {
    override var shouldShow = canAskNotificationPermission.invoke()

    override fun update(value: Boolean) {
        shouldShow = value
    }
}
