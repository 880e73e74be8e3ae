package com.alvotia.internal

internal data class NamedHandle(
    val name: String?,
    val holder: TimedKeyRecord?
)
