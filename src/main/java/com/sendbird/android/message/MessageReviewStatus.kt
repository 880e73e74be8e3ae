/*
 * Review states keyed by their wire strings; from matches case-insensitively and returns null for
 * unknown or null input.
 */
package com.sendbird.android.message

public enum class MessageReviewStatus(public val value: String) {
    IN_REVIEW("InReview"),
    APPROVED("Approved");

    internal companion object {
        internal fun from(value: String?): MessageReviewStatus? {
            return MessageReviewStatus.values().firstOrNull { it.value.equals(value, ignoreCase = true) }
        }
    }
}
