package notification.permission

/**
 * Whether the notification permission prompt was already shown.
 */
interface ShowNotificationPermissionRepo {
    fun isShown(): Boolean
}

/**
 * The same flag with write access.
 */
interface MutableShowNotificationPermissionRepo : ShowNotificationPermissionRepo {
    fun updateIsShown(shown: Boolean)
}
