package app.push

interface MutableNotificationDeeplinkStream : NotificationDeeplinkStream {
    fun update(deeplink: String)
}
