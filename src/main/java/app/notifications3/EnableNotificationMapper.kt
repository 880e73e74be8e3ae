/*
 * Chooses the notification-prompt copy by the source that shows it. The home source gets the
 * enable title and allow button and cannot be dismissed. The live-trip source gets the allow title
 * with order-updates button text and can be dismissed. Each string is resolved through the
 * inherited str.
 */
package app.notifications3

import app.compose.stability.StabilityMarker
import app.enablenotification2.EnableNotificationParams
import app.flow.StringAwareBase
import notificationsource.NotificationSource

class EnableNotificationMapper : StringAwareBase<EnableNotificationParams, StabilityMarker, EnableNotificationVM>() {
    override fun map(params: EnableNotificationParams, state: StabilityMarker): EnableNotificationVM {
        val output: EnableNotificationVM = when (params.source) {
            NotificationSource.HOME -> EnableNotificationVM(
                title = str(NotificationStrings.enableNotificationTitle),
                btnText = str(NotificationStrings.allowNotificationText),
                canShowDismiss = false,
            )

            NotificationSource.LIVE_TRIP -> EnableNotificationVM(
                title = str(NotificationStrings.allowNotificationTitle),
                btnText = str(NotificationStrings.getOrderUpdatesText),
                canShowDismiss = true,
            )
        }

        return output
    }
}
