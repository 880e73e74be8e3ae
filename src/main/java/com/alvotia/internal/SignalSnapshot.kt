package com.alvotia.internal

data class SignalSnapshot(
    val signalStrength: Int?,
    val carrierName: String?,
    val cellId: Int?,
    val networkType: String?,
    val isRoaming: Boolean?,
    val lac: Int?,
    val dataState: Int?,
    val isWifi: Boolean?,
    val timestamp: Long?
)
