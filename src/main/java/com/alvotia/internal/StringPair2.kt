package com.alvotia.internal

data class StringPair2(
    val first: String?,
    val second: String?
)
