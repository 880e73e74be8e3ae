/*
 * Returns the current wall-clock time in milliseconds, preferring the network-synchronized clock
 * on Android 13 and later.
 */
package com.sendbird.android.internal.utils

import android.os.Build
import android.os.SystemClock

internal fun getDeviceTimestamp(): Milliseconds {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val timestamp = try {
            SystemClock.currentNetworkTimeClock().millis()
        } catch (e: Exception) {
            System.currentTimeMillis()
        }
        Milliseconds(timestamp)
    } else {
        Milliseconds(System.currentTimeMillis())
    }
}
