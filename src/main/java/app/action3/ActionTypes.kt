/*
 * Turns an AppAction into a string label in two forms. Both when expressions must stay exhaustive,
 * so a new AppAction subtype needs a branch in each.
 */
package app.action3

/**
 * Coarse form: any view other than GeoLocation, even an invalid or data-less one, becomes
 * "deeplink", and all notification taps become "notification".
 */
fun AppAction.toAbsoluteType(): String =
  when (this) {
    AppAction.AppIcon -> "app_icon"
    AppAction.AppRelaunch -> "app_relaunch"
    AppAction.AppRestart -> "app_restart"
    is AppAction.ActionDeeplink -> when (actionView) {
      is ActionView.GeoLocation -> "geolocation"
      else -> "deeplink"
    }
    is AppAction.NotificationTap -> "notification"
    is AppAction.Unknown -> "unknown"
  }

/**
 * Finer form: for example, an InvalidDeeplink view gives "INVALID_DEEPLINK" here but "deeplink"
 * above.
 */
fun AppAction.toType(): String =
  when (this) {
    AppAction.AppIcon -> "APP_ICON"
    AppAction.AppRelaunch -> "APP_RELAUNCH"
    AppAction.AppRestart -> "APP_RESTART"
    is AppAction.ActionDeeplink -> when (actionView) {
      is ActionView.GeoLocation -> "GEOLOCATION"
      is ActionView.Deeplink -> "DEEPLINK"
      is ActionView.ActionViewWithoutData -> "ACTION_VIEW_WITHOUT_DATA"
      is ActionView.InvalidDeeplink -> "INVALID_DEEPLINK"
    }
    is AppAction.NotificationTap -> when (this) {
      is AppAction.NotificationTap.NormalNotificationTap -> "NOTIFICATION_NORMAL"
      AppAction.NotificationTap.SendbirdNotificationTap -> "NOTIFICATION_SENDBIRD"
      AppAction.NotificationTap.MoEngageNotificationTap -> "NOTIFICATION_MO_ENGAGE"
    }
    is AppAction.Unknown -> "UNKNOWN"
  }
