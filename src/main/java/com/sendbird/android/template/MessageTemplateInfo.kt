package com.sendbird.android.template

/**
 * Class that defines the message template info
 *
 * @property token The token option of message template info.
 */
public class MessageTemplateInfo internal constructor(public val token: String?) {

    /**
     * Two infos with null tokens are equal. hashCode uses 0 for a null token to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageTemplateInfo) return false

        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        return token?.hashCode() ?: 0
    }

    override fun toString(): String = "MessageTemplateInfo(token=$token)"
}
