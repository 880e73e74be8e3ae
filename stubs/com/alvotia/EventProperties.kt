// Stand-in for the Alvotia SDK's EventProperties, written from its callers (not in the tree, not served).
package com.alvotia

class EventProperties {
    private val values = LinkedHashMap<String, Any>()

    fun set(key: String, value: String): EventProperties = apply { values[key] = value }

    fun set(key: String, value: Boolean): EventProperties = apply { values[key] = value }

    fun set(key: String, value: Number): EventProperties = apply { values[key] = value }
}
