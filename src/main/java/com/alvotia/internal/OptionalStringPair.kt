package com.alvotia.internal

data class OptionalStringPair(
    val first: String? = null,
    val second: String? = null
)
