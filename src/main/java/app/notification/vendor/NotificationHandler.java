package app.notification.vendor;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

/**
 * canHandleNotification tests a payload and handleNotification processes it. Both take the same
 * non-null bundle.
 */
public interface NotificationHandler {
  /**
   * @param notificationBundle The payload extracted from notification
   */
  boolean canHandleNotification(@NotNull Bundle notificationBundle);

  /**
   * @param notificationBundle The payload extracted from notification
   */
  void handleNotification(@NotNull Bundle notificationBundle);
}
