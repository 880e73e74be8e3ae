/*
 * Enumerates services, each with a string value and a weight.
 */
package com.sendbird.android.internal.constant

internal enum class Service(val value: String, val weight: Int) {
    Chat("chat", 1000), Feed("feed", 900)

    ;

    companion object {
        internal val all: List<Service> = values().toList()

        fun from(value: String): Service? {
            // Matches case-insensitively and returns null when no service matches.
            return values().find { it.value.equals(value, ignoreCase = true) }
        }
    }
}
