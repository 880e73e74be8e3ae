package com.alvotia.internal

data class RequestConfig(
    val key: RequestKey,
    val provider: RequestProvider,
    val transform: (Any?) -> Any? = AlwaysTrueFilter
)
