/*
 * Pairs an optional key with an optional value, and either one may be null.
 */
package com.alvotia.internal

internal data class KeyValue(
    val key: String?,
    val value: String?,
)
