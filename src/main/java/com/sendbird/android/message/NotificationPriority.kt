package com.sendbird.android.message

/**
 * Enum class defining priorities of notifications.
 *
 * @property value The notification priority value.
 */
public enum class NotificationPriority(public val value: String) {
    /**
     * Used for high priority notifications.
     */
    HIGH("high"),

    /**
     * Used for normal priority notifications.
     * Used as the fallback when a value does not match any priority.
     */
    NORMAL("normal"),

    /**
     * Used for low priority notifications.
     */
    LOW("low");

    public companion object {
        /**
         * Matches case-insensitively. A null or unrecognized value falls back to NORMAL, so
         * parsing never fails.
         */
        internal fun from(value: String?) = NotificationPriority.values().find { it.value.equals(value, true) } ?: NORMAL
    }
}
