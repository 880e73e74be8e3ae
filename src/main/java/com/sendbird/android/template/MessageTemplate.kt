package com.sendbird.android.template

/**
 * Class that defines the message template
 *
 * @property template The template string.
 */
public class MessageTemplate(
                             public val template: String) {

    /**
     * Equality and hash depend only on the template string, so instances with equal strings are
     * interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageTemplate) return false

        if (template != other.template) return false

        return true
    }

    override fun hashCode(): Int {
        return template.hashCode()
    }

    override fun toString(): String = "MessageTemplate(template=$template)"
}
