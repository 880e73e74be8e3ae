package com.alvotia.internal

internal data class CompositeRecord(
    val kind: Int,
    val level: Int,
    val title: String?,
    val detail: String?,
    val retries: Int?,
)
