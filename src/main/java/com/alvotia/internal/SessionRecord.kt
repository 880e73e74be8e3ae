/*
 * Internal value record of optional key-value items, label, token and count.
 */
package com.alvotia.internal

internal data class SessionRecord(
    val items: List<KeyValuePair>?,
    val label: String?,
    val token: String?,
    val count: Int?
)
