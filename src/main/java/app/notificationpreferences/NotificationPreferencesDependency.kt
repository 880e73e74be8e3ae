/*
 * Bundles the back-click listener and params that the notification preferences factory unpacks
 * into its interactor.
 */
package app.notificationpreferences

data class NotificationPreferencesDependency(
    val listener: BackClickListener,
    val params: NotificationsStabilityMarker,
)
