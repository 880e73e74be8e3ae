package com.alvotia.internal

data class SensorBatch(
    val size: Long?,
    val tag: Long?,
    val lastSeen: Long?,
    val label: String?,
    val offset: Long?,
    val token: String?,
    val count: Long?,
    val firstSeen: String?,
)
