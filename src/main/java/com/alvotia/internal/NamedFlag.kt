/*
 * Pairs an optional name with an optional enabled flag; either may be null.
 */
package com.alvotia.internal

internal data class NamedFlag(
    val name: String?,
    val enabled: Boolean?,
)
