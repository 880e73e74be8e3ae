package com.alvotia.internal

data class ListPair(
    val first: List<Any?> = emptyList(),
    val second: List<Any?> = emptyList()
)
