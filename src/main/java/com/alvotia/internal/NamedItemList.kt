package com.alvotia.internal

internal data class NamedItemList(
    val items: List<String?>? = null,
    val label: String? = null,
)
