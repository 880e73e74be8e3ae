/*
 * Immutable coordinate pair with a received time that may be null.
 */
package com.alvotia.internal

internal data class LocationPoint
(
    val latitude: Double,
    val longitude: Double,
    val received: Long?,
)
