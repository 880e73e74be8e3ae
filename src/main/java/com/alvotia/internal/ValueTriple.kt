package com.alvotia.internal

internal data class ValueTriple(
    val label: String?,
    val value: String?,
    val flag: Boolean?,
)
