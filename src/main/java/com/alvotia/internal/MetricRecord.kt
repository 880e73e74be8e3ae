package com.alvotia.internal

data class MetricRecord(
    val name: String?,
    val label: String?,
    val count: Int?,
    val ratio: Float?
)
