package com.alvotia.internal

internal data class ParsedPayload(
    val entries: ArrayList<Any?>?,
    val name: String?,
    val source: String?,
    val attributes: LinkedHashMap<Any?, Any?>?,
)
