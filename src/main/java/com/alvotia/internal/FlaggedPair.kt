package com.alvotia.internal

/**
 * A simple pair of nullable booleans.
 */
data class FlaggedPair(
    val enabled: Boolean?,
    val trusted: Boolean?
)
