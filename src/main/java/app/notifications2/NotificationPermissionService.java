/*
 * Sends a notification-permission request as a Kotlin suspend-style call. The caller passes a
 * Continuation that receives the NotificationResponse. The nullable return is either the result or
 * the coroutine suspension marker.
 */
package app.notifications2;

import in.porter.customerapp.shared.model.NotificationResponse;
import in.porter.customerapp.shared.notification.data.http.NotificationRequest;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NotificationPermissionService {
  @Nullable
  Object sendNotificationPermissions(@NotNull NotificationRequest notificationRequest, @NotNull
      Continuation<? super NotificationResponse> sink);
}
