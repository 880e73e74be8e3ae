/*
 * Empty final class whose only content is Compose's stability annotation, with parameters = 1.
 */
package app.notificationpreferences;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class NotificationsStabilityMarker {
}
