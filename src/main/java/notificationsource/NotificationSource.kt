package notificationsource

/** Where the enable-notification prompt was opened from; its name is sent as the events' request_params. */
enum class NotificationSource {
    HOME,
    LIVE_TRIP,
}
