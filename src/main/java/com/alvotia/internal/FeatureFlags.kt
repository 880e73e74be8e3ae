/*
 * Immutable value type with eleven nullable settings, ten Boolean and one Int, so each can be left
 * unset; generated equality compares all eleven.
 */
package com.alvotia.internal

data class FeatureFlags(
    val sensorEventsDisabled: Boolean?,
    val accelerometerFilter: Boolean?,
    val gyroscopeFilter: Boolean?,
    val magneticSpeedAvailable: Boolean?,
    val driveMode: Boolean?,
    val assistedGpsEnabled: Boolean?,
    val locationProviderInfo: Boolean?,
    val engineFSensor: Boolean?,
    val bbrDisabled: Boolean?,
    val locationPointsEveryXMinutes: Int?,
    val wifiScanningDisabled: Boolean?
)
