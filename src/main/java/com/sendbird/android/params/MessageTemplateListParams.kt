/*
 * Holds fixed options for listing message templates: forward order, 20 per page and no key filter
 * by default, with value equality over all three fields.
 */
package com.sendbird.android.params

public class MessageTemplateListParams(
    public val reverse: Boolean = false,
    public val limit: Int = 20,
    public val keys: List<String>? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageTemplateListParams) return false

        if (reverse != other.reverse) return false
        if (limit != other.limit) return false
        if (keys != other.keys) return false

        return true
    }

    /**
     * Mixes the fields with a multiplier of 31, so reverse=true, limit=20, keys=null gives
     * 1*31+20=51, then 51*31+0=1581.
     */
    override fun hashCode(): Int {
        var result = if (reverse) 1 else 0
        result = result * 31 + limit
        result = result * 31 + (keys?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MessageTemplateListParams(reverse=$reverse, limit=$limit, keys=$keys)"
    }
}
