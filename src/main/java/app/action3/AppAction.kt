/*
 * Sealed set of app entry actions. Cases without data are objects, while deeplink, unknown URI and
 * normal taps carry values. NotificationTap groups the three tap sources.
 */
package app.action3

sealed class AppAction {
  object AppIcon : AppAction()
  object AppRestart : AppAction()
  object AppRelaunch : AppAction()
  data class ActionDeeplink(val actionView: ActionView) : AppAction()
  data class Unknown(val uri: String) : AppAction()
  sealed class NotificationTap : AppAction() {
    data class NormalNotificationTap(val data: String) : NotificationTap()
    object MoEngageNotificationTap : NotificationTap()
    object SendbirdNotificationTap : NotificationTap()
  }
}
