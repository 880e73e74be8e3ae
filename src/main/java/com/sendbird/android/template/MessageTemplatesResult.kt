package com.sendbird.android.template

/**
 * Class that defines the message templates result
 *
 * @property hasMore The hasMore option of message templates result.
 * @property token The token option of message templates result.
 * @property templates The templates option of message templates result.
 */
public class MessageTemplatesResult internal constructor(
    private val hasMore: Boolean,
    public val token: String?,
    public val templates: List<MessageTemplate>
) {

    /**
     * hasMore is private but still takes part in equality, hashCode and toString. Results that
     * differ only in hasMore are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageTemplatesResult) return false

        if (hasMore != other.hasMore) return false
        if (token != other.token) return false
        if (templates != other.templates) return false

        return true
    }

    /**
     * Combines fields in declaration order with multiplier 31. A null token contributes 0.
     */
    override fun hashCode(): Int {
        var result = if (hasMore) 1 else 0
        result = result * 31 + (token?.hashCode() ?: 0)
        result = result * 31 + templates.hashCode()
        return result
    }

    override fun toString(): String =
        "MessageTemplatesResult(hasMore=$hasMore, token=$token, templates=$templates)"
}
