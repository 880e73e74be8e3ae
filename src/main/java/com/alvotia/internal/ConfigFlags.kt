package com.alvotia.internal

/**
 * Flag container.
 * Internal use only.
 */
data class ConfigFlags(
    val label: String? = null,
    val verbose: Boolean = false,
    val cacheable: Boolean = true,
    val secure: Boolean = false,
    val trusted: Boolean = false
)
