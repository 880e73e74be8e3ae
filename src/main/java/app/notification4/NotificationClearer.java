package app.notification4;

import org.jetbrains.annotations.NotNull;

/**
 * Ids are strings here, and null is not accepted.
 */
public interface NotificationClearer {

    /**
     * Clear a notification with a given notification ID.
     * @param notificationId The ID of the notification.
     */
    void clearNotificationById(@NotNull String notificationId);
}
