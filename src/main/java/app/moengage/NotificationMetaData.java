/*
 * Immutable value holder for a notification's small icon, large icon and color resource ids, set
 * once in the constructor and exposed both as public final fields and as getters. Equality, hash
 * code and string form are all computed from those three ints, so two instances built with the
 * same ids compare equal and hash alike.
 */
package app.moengage;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Notification icons and color that the caller can configure.
 */
public final class NotificationMetaData {

    public final @DrawableRes int smallIcon;

    public final @DrawableRes int largeIcon;

    public final @androidx.annotation.ColorRes int notificationColor;

    public NotificationMetaData(@DrawableRes int smallIcon, @DrawableRes int largeIcon, @androidx.annotation.ColorRes int notificationColor) {
        this.smallIcon = smallIcon;
        this.largeIcon = largeIcon;
        this.notificationColor = notificationColor;
    }

    public final int getLargeIcon() {
        return largeIcon;
    }

    public final int getNotificationColor() {
        return notificationColor;
    }

    public final int getSmallIcon() {
        return smallIcon;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // The instanceof test also rejects null, so equals(null) returns false without reaching
        // the casts below.
        if (!(other instanceof NotificationMetaData)) return false;
        NotificationMetaData it = (NotificationMetaData) other;
        if (this.smallIcon != it.smallIcon) return false;
        if (this.largeIcon != it.largeIcon) return false;
        if (this.notificationColor != it.notificationColor) return false;
        return true;
    }

    @NotNull @Override
    public String toString() {
        return "MoEngageNotificationMetaData(smallIcon=" + smallIcon + ", largeIcon=" + largeIcon + ", notificationColor=" + notificationColor + ')';
    }

    @Override
    public int hashCode() {
        // Folds the three ids with the multiply-by-31 scheme; for ids 1, 2 and 3 this gives
        // (1*31+2)*31+3 = 1026.
        int result = Integer.hashCode(smallIcon);
        result = result * 31 + Integer.hashCode(largeIcon);
        result = result * 31 + Integer.hashCode(notificationColor);
        return result;
    }
}
