package com.alvotia.internal

internal data class GeoFix(
    val provider: String,
    val latitude: Double?,
    val longitude: Double?,
    val source: String?,
    val label: String?
)
