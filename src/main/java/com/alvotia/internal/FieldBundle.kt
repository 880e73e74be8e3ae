/*
 * Holds a record's optional fields, and hasContent reports whether any field is set.
 */
package com.alvotia.internal

internal data class FieldBundle(
    val name: String?,
    val intValue: Int?,
    val flag: Boolean?,
    val timestamp: Long?,
    val value: String?,
    val tag: String?,
    val extra: ResourceType?,
    val items: List<Any?>?,
    val meta: NamedComponent2?,
) {
    /**
     * Only name and tag must also be non-empty: a bundle with just name set to an empty string has
     * no content, while one with just value set to an empty string does.
     */
    fun hasContent() = !name.isNullOrEmpty() || !tag.isNullOrEmpty() || timestamp != null || intValue != null || flag != null || value != null || extra != null || items != null || meta != null
}
