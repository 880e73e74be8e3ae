/*
 * Carries the source whose name EnableNotificationAnalytics sends as request_params.
 */
package app.enablenotification2

import androidx.compose.runtime.internal.StabilityInferred
import notificationsource.NotificationSource

@StabilityInferred(parameters = 1)
data class EnableNotificationParams(val source: NotificationSource)
