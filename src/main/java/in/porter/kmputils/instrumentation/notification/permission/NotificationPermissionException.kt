package `in`.porter.kmputils.instrumentation.notification.permission

/**
 * Thrown when the notification permission is asked for and not granted.
 */
object NotificationPermissionException : Exception()
