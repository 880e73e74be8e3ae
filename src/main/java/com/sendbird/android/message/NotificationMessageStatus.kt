/*
 * Notification states keyed by wire strings; from matches case-insensitively and treats any
 * unknown string as SENT rather than NONE.
 */
package com.sendbird.android.message

public enum class NotificationMessageStatus(public val value: String) {
    NONE("NONE"),
    SENT("SENT"),
    READ("READ");

    public companion object {
        internal fun from(value: String): NotificationMessageStatus {
            NotificationMessageStatus.values().forEach {
                if (it.value.equals(value, true)) return it
            }
            return SENT
        }
    }
}
